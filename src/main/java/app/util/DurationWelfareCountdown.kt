/*
 * Runs one countdown of a caller-given length and publishes the time left to AppHelper each
 * second. When it finishes, it clears AppHelper's timer state, reports duration welfare, and hands
 * over to a new 30-second WelfareCountdown stored as AppHelper's timer.
 */
package app.util

import android.os.CountDownTimer
import com.lanlevel.playlet.module.welfare.WelfareModel

/**
 * 派发福利并倒计时
 */
class DurationWelfareCountdown(duration: Long) : CountDownTimer(duration, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        AppHelper.remainingMillis = millisUntilFinished
    }

    override fun onFinish() {
        try {
            AppHelper.timerRunning = false
            AppHelper.countDownTimer?.cancel()
            AppHelper.countDownTimer = null
            //派发福利
            WelfareModel().reportDuration(AppHelper.retryCount, 30)
            //重新倒计时
            AppHelper.timerRunning = false
            AppHelper.countDownTimer?.cancel()
            AppHelper.countDownTimer = null
            AppHelper.timerRunning = true
            // Any exception thrown earlier in this block is swallowed, and then no next timer
            // starts.
            AppHelper.countDownTimer = WelfareCountdown().start()
        } catch (e: Throwable) {
        }
    }
}
