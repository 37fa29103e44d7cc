/*
 * Counts down the main session, copying the remaining time into AppHelper.timeoutMillis every
 * second. On finish it clears the activity's timer and, outside debug mode, saves session
 * duration, refreshes station data and uploads watch history.
 */
package app.home

import android.os.CountDownTimer
import app.util.AppHelper
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.home.MainActivity
import com.lanlevel.playlet.util.ThreadUtils

class MainTimer(
    val activity: MainActivity,
    millisInFuture: Long
) : CountDownTimer(millisInFuture, 1000) {
    override fun onFinish() {
        // Any failure here is swallowed, and the timeout reset below is then skipped as well.
        try {
            activity.countDownTimer?.cancel()
            activity.countDownTimer = null
            if (!MyApplication.debugMode) {
                activity.saveSessionDuration()
                activity.stationModel?.getStationData(activity)
                MainActivity.uploadWatchHistory()
            } else {
                ThreadUtils.mainHandler?.post(androidx.core.widget.b_2(activity, 1))
            }
            // Reset the remaining time to five minutes
            AppHelper.timeoutMillis = 300000L
        } catch (t: Throwable) {
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        AppHelper.timeoutMillis = millisUntilFinished
    }
}
