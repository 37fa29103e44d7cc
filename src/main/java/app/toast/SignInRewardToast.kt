package app.toast

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.lanlevel.playlet.app.MyApplication
import com.galrezo.freeplay.playlet.R

class SignInRewardToast(context: Context) : Toast(context) {

    // Fills the toast view; the caller shows it.
    fun setReward(coins: Int, cents: Int) {
        // Inflates with the application context, not the toast's, and a null root applies no
        // parent layout params.
        val view: View = LayoutInflater.from(MyApplication.appContext).inflate(R.layout.layout_sign_in_finish_item, null)

        val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        val layoutCoins = view.findViewById<LinearLayout>(R.id.rewardCoinsItem)
        val tvCoins = view.findViewById<TextView>(R.id.tvCoinsAmount)
        val textView5 = view.findViewById<TextView>(R.id.textView5)
        val layoutCents = view.findViewById<LinearLayout>(R.id.rewardCentsItem)
        val tvCents = view.findViewById<TextView>(R.id.tvCentsAmount)

        tvTitle.text = "恭喜获得"

        // A row is shown only for a positive amount, and zero or negative hides it.
        if (coins > 0) {
            layoutCoins.visibility = View.VISIBLE
            tvCoins.text = coins.toString() + "\u91d1\u5e01"
        } else {
            layoutCoins.visibility = View.GONE
        }

        if (cents > 0) {
            layoutCents.visibility = View.VISIBLE
            // Cents show as a float of whole units, so 150 becomes 1.5 and 100 becomes 1.0.
            tvCents.text = (cents.toFloat() / 100f).toString() + "\u5143"
        } else {
            layoutCents.visibility = View.GONE
        }

        // textView5 is visible only when both reward rows are.
        if (cents > 0 && coins > 0) {
            textView5.visibility = View.VISIBLE
        } else {
            textView5.visibility = View.GONE
        }

        duration = LENGTH_LONG
        setView(view)
    }
}
