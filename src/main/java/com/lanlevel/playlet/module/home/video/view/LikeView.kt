package com.lanlevel.playlet.module.home.video.view

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.widget.RelativeLayout
import app.like.LikeGestureListener
import app.like.LikeTouchListener

/**
 * A layer over the video where a double tap drops a like icon that tilts, grows, fades and rises.
 */
class LikeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /** Side of a like icon in px (100 dp). */
    val iconSize: Int = (resources.displayMetrics.density * 100f + 0.5f).toInt()

    /** Tilts in degrees, one picked at random per icon. */
    val rotations: List<Float> = listOf(-30f, 0f, 30f)

    var gestureDetector: GestureDetector? = GestureDetector(context, LikeGestureListener(this))

    init {
        setOnTouchListener(LikeTouchListener(this))
    }
}
