/*
 * Forwards only the finger lift of a touch to the video activity's onActionUp and returns false,
 * so the view still receives every event.
 */
package ad.overlay

import android.view.MotionEvent
import android.view.View
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity

class ActionUpTouchListener(private val activity: CalnemexVideoDecActivity) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            activity.onActionUp()
        }
        return false
    }
}
