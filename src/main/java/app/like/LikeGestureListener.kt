/*
 * On a double tap, adds a heart ImageView to the LikeView at the touch point and plays a combined
 * rotate, scale, fade and move animation on it. LikeAnimationListener receives the end of the
 * animation.
 */
package app.like

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import app.util.AppUtils
import com.lanlevel.playlet.module.home.video.view.LikeView
import java.util.Random
import com.galrezo.freeplay.playlet.R

class LikeGestureListener(private val likeView: LikeView) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        likeView.run {
            val imageView = ImageView(context)
            imageView.setImageResource(R.mipmap.ic_like)
            addView(imageView)
            val layoutParams = RelativeLayout.LayoutParams(iconSize, iconSize)
            // The icon is centred horizontally on the tap, with its bottom edge at the tap. For
            // example, with iconSize 120 and a tap at (300, 500), left is 240 and top is 380.
            layoutParams.leftMargin = e.x.toInt() - iconSize / 2
            layoutParams.topMargin = e.y.toInt() - iconSize
            imageView.layoutParams = layoutParams
            val animationSet = AnimationSet(true)
            // nextInt(3) yields 0 to 2, so only the first three entries of rotations are ever
            // used.
            val rotation = rotations.get(Random().nextInt(3))
            // The pivot type 1 with 0.5f centres the rotation on the image itself. A duration of 0
            // applies the tilt at once.
            val rotateAnimation = RotateAnimation(0.0f, rotation, 1, 0.5f, 1, 0.5f)
            rotateAnimation.setDuration(0L)
            animationSet.addAnimation(rotateAnimation)
            animationSet.addAnimation(
                AppUtils.createScaleAnimation(
                    2.0f,
                    1.0f,
                    100L,
                    0L
                )
            )
            // The first phase runs from 0 to 100 ms: the heart shrinks from 2x to 1x while it
            // fades in.
            var alphaAnimation = AlphaAnimation(0.0f, 1.0f)
            alphaAnimation.setDuration(100L)
            alphaAnimation.setStartOffset(0L)
            animationSet.addAnimation(alphaAnimation)
            // The second phase runs from 300 to 800 ms: the heart grows to 1.8x, fades out and
            // rises 400 px, slowing as it goes.
            animationSet.addAnimation(
                AppUtils.createScaleAnimation(
                    1.0f,
                    1.8f,
                    500L,
                    300L
                )
            )
            alphaAnimation = AlphaAnimation(1.0f, 0.0f)
            alphaAnimation.setDuration(500L)
            alphaAnimation.setStartOffset(300L)
            animationSet.addAnimation(alphaAnimation)
            val translateAnimation = TranslateAnimation(0.0f, 0.0f, 0.0f, -400.0f)
            translateAnimation.setDuration(500L)
            translateAnimation.setInterpolator(DecelerateInterpolator())
            translateAnimation.setStartOffset(300L)
            animationSet.addAnimation(translateAnimation)
            animationSet.setAnimationListener(LikeAnimationListener(this, imageView))
            imageView.startAnimation(animationSet)
        }

        // Returning true consumes the double tap.
        return true
    }

    /**
     * Single taps are consumed but do nothing.
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return true
    }

}
