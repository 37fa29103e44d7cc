package com.lanlevel.playlet.util

import android.animation.ObjectAnimator
import android.view.View

object AnimUtil {
    /**
     * Moves [view] vertically from [from] to [to] px (translationY); the caller sets the duration
     * and starts it.
     */
    fun translationYAnimator(from: Float, to: Float, view: View): ObjectAnimator =
        ObjectAnimator.ofFloat(view, "translationY", from, to)
}
