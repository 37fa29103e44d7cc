package androidx.core.widget

import app.home.MainTimer
import app.util.AppHelper
import com.lanlevel.playlet.module.home.MainActivity

/**
 * Main-thread task chosen by kind: 1 starts the main activity's session timer again (the timer
 * finished while the app was in the background) for AppHelper.timeoutMillis.
 */
class b_2(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> {
                activity.countDownTimer = MainTimer(activity, AppHelper.timeoutMillis)
                activity.countDownTimer!!.start()
            }
        }
    }
}
