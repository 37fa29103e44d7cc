/*
 * Runs a five-second countdown with one-second ticks for an unlock dialog, then stops the dialog's
 * timer and dismisses it.
 */
package app.unlock

import android.os.CountDownTimer
import com.lanlevel.playlet.module.dialog.UnlockVideoDialog

/**
 * 解锁弹出框倒计时
 */
class UnlockCountdownTimer(private val dialog: UnlockVideoDialog) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4300 ms left shows 4秒.
        dialog.binding.textThree.text = "${dialog.singleButtonText}(${millisUntilFinished / 1000}秒)"
    }

    override fun onFinish() {
        try {
            dialog.cancelTimer()
            dialog.dismiss()
        } catch (e: Throwable) {
        }
    }
}
