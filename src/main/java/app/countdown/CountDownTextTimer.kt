package app.countdown

import android.os.CountDownTimer
import android.widget.TextView
import app.util.AppHelper
import com.lanlevel.playlet.module.welfare.dialog.TreasureBoxDialog

/**
 * Counts the treasure box down second by second in textView; when the time is up the box can be
 * opened, so the countdown dialog closes.
 */
class CountDownTextTimer(val dialog: TreasureBoxDialog, val textView: TextView, millis: Long) :
    CountDownTimer(millis, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        textView.text = AppHelper.formatDuration(millisUntilFinished.toInt())
    }

    override fun onFinish() {
        dialog.countDownTimer = null
        dialog.dismiss()
    }
}
