package androidx.appcompat.widget

import android.view.View
import app.lifecycle.AppLifecycleCallbacks
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity

/**
 * Main-thread task chosen by kind: 5 starts the application's session timer when the app goes to
 * the background (target is the MyApplication); 6 hides the player's cover once the video plays
 * (target is the CalnemexVideoDecActivity).
 */
class j_2(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            5 -> {
                val application = target as MyApplication
                application.timer = AppLifecycleCallbacks.SessionTimer(application)
                application.timer!!.start()
            }
            6 -> (target as CalnemexVideoDecActivity).coverView?.visibility = View.GONE
        }
    }
}
