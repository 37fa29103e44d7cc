/*
 * Counts down the treasure box delay in one-second ticks. Each tick writes the remaining whole
 * seconds to the fragment's shared boxDelaySeconds and the formatted time to the countdown view.
 * On finish it clears the fragment's timer, zeroes the delay, flags the box for automatic opening
 * and relabels the task view.
 */
package app.welfare

import android.os.CountDownTimer
import app.util.AppHelper
import com.lanlevel.playlet.module.welfare.WelfareFragment
import com.lanlevel.playlet.widgets.RemovableView

/** 奖励中心：倒计时 */
class WelfareCountdownTimer(
    val fragment: WelfareFragment,
    val countdownView: RemovableView,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        val millis = millisUntilFinished.toInt()
        // Integer division truncates; for example, 4999 ms left gives 4 seconds.
        WelfareFragment.boxDelaySeconds = millis / 1000

        countdownView.updateText(
            fragment.boxOpenCount,
            AppHelper.formatDuration(millis)
        )

        // When tMode is not 2, the first tick cancels the timer stored in the fragment and
        // relabels the task view at once.
        val vipFlag = if (fragment.userInfo?.tMode == 2) 1 else 0
        if (vipFlag == 0) {
            fragment.countDownTimer?.run {
                cancel()
                fragment.countDownTimer = null
            }

            fragment.binding.removableTask.updateText(1, "开宝箱")
        }
    }

    override fun onFinish() {
        runCatching {
            fragment.countDownTimer?.run {
                cancel()
                fragment.countDownTimer = null
            }

            WelfareFragment.boxDelaySeconds = 0
            WelfareFragment.boxAutoOpen = true

            fragment.binding.removableTask.updateText(1, "开宝箱")
        }
    }
}
