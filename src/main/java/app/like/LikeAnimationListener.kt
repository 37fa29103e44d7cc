/*
 * Listens to the double-tap heart animation. When it ends, it posts an a_2 task, built with the
 * LikeView and the animated view, to a new Handler.
 */
package app.like

import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import androidx.core.content.res.a_2
import com.lanlevel.playlet.module.home.video.view.LikeView

class LikeAnimationListener(private val likeView: LikeView, animatedView: ImageView) :
    Animation.AnimationListener {
    private val animatedView: View = animatedView

    override fun onAnimationEnd(animation: Animation) {
        // Handler() with no argument binds to the Looper of the thread that calls it.
        Handler().post(a_2(4, likeView, animatedView))
    }

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationStart(animation: Animation) {}
}
