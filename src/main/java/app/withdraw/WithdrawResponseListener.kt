/*
 * Applies a successful API response to WithdrawActivity: type 0 reads it as a withdraw account,
 * and other types read it as a user balance. Only responses with data and a code of zero or less
 * are used. Account data sets wxAccount and resumes a waiting withdraw, while balance data sets
 * cashNum and the balance text.
 */
package app.withdraw

import com.lanlevel.playlet.module.withdraw.WithdrawActivity
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.UserBalanceResp
import com.lanlevel.playlet.network.response.WithdrawAccountResp
import com.galrezo.freeplay.playlet.databinding.ActivityWithdrawBinding

class WithdrawResponseListener(private val activity: WithdrawActivity, private val type:Int) : SuccessListener {

    // type 0 handles the withdraw account response, any other type the user balance response
    override fun onSuccess(response: Any?) {
        when(type){
            0->{
                // A response of any other class fails this cast before the try, so the exception
                // escapes onSuccess.
                val resp = response as WithdrawAccountResp?
                try {
                    if (resp?.data != null && resp.code <= 0) {
                        activity.wxAccount = resp.data!!.wxAccount
                        // Clearing the flag before starting keeps a later account response from
                        // starting the withdraw again.
                        if (activity.pendingWithdraw) {
                            activity.pendingWithdraw = false
                            activity.startWithdraw()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else->{
                val resp = response as UserBalanceResp?
                try {
                    if (resp?.data != null && resp.code <= 0) {
                        // A negative balance leaves the previous cashNum and text
                        // unchanged; zero shows "0.00", as the layout does.
                        if (resp.data!!.cashNum >= 0) {
                            // The display divides by 100: cashNum 1234 shows "12.34", but 1250
                            // shows "12.5".
                            activity.cashNum = resp.data!!.cashNum
                            (activity.binding as ActivityWithdrawBinding).balanceText.text =
                                if (resp.data!!.cashNum > 0) (resp.data!!.cashNum / 100.0f).toString() else "0.00"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
