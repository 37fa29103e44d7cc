package app.webp

import android.content.Context
import android.widget.ImageView

/**
 * What ImageLoader.displayAnimated was called with, kept so the animation can be shown again
 * after it ends (see AnimationEndCallback and DelayedStart).
 */
open class AnimationParams(
    @JvmField val outer: ImageLoader,
    @JvmField val context: Context?,
    @JvmField val view: ImageView,
    @JvmField val loopCount: Int,
    @JvmField val delayMs: Int,
    @JvmField val frameCount: Int
)
