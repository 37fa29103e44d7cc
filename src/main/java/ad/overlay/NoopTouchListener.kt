package ad.overlay

import android.view.MotionEvent
import android.view.View

/**
 * Lets every touch pass: replaces an ad page's swipe or block listener so the pager scrolls again.
 */
class NoopTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean = false
}
