/*
 * Runs a repeating 30-second countdown that stores the time left in AppHelper on each tick. On
 * each finish it reports duration welfare, sets the remaining time to zero, and starts a new
 * instance as AppHelper's timer. The cycle continues until the stored timer is cancelled or a
 * failure in onFinish is swallowed before the restart.
 */
package app.util

import android.os.CountDownTimer
import com.lanlevel.playlet.module.welfare.WelfareModel

/**
 * 派发福利并倒计时
 */
class WelfareCountdown : CountDownTimer(30000, 1000) {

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
            AppHelper.remainingMillis = 0
            AppHelper.timerRunning = false
            AppHelper.countDownTimer?.cancel()
            AppHelper.countDownTimer = null
            AppHelper.timerRunning = true
            AppHelper.countDownTimer = WelfareCountdown().start()
        } catch (e: Throwable) {
        }
    }
}
