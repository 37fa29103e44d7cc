/*
 * Forwards every touch to LikeView's gestureDetector and always returns true, so the view keeps
 * getting the rest of each gesture. gestureDetector must be set before the first touch.
 */
package app.like

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import com.lanlevel.playlet.module.home.video.view.LikeView

class LikeTouchListener(private val likeView: LikeView) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        likeView.gestureDetector!!.onTouchEvent(event)
        return true
    }
}
