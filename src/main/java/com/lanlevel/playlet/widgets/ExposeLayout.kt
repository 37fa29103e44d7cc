/*
 * Reports when the layout is on screen by checking, on every draw of its view tree, whether its
 * visible part covers at least exposeRatio of its measured area. The draw listener is registered
 * only while attached to a window and compares each result with the last one. onValidExpose runs
 * on every draw that counts as exposed, onNormalExpose only once each time exposure drops.
 */
package com.lanlevel.playlet.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.ViewTreeObserver
import android.widget.FrameLayout

class ExposeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = defaultCode
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val defaultCode = 0
    }

    private var onValidExpose: (() -> Unit)? = null
    private var onNormalExpose: (() -> Unit)? = null
    /**
     * 当View的可见面积比例>=该值时，认为View已曝光，否则认为View的曝光中断
     */
    private val exposeRatio = 0.75f

    private val onDrawListener by lazy {
        object : ViewTreeObserver.OnDrawListener {
            /**
             * Starts false, so draws that are never exposed fire no callback.
             */
            private var lastExposure: Boolean = false
            override fun onDraw() {
                val exposure = isExposed()
                if (exposure == lastExposure) {
                    if (exposure) {
                        onValidExpose?.invoke()
                    }
                } else {
                    if (exposure) {
                        onValidExpose?.invoke()
                    } else {
                        onNormalExpose?.invoke()
                    }
                    lastExposure = exposure
                }
            }
        }
    }

    private fun isExposed(): Boolean {
        if (!isShown) {
            return false
        }
        val rect = Rect()
        val localVisible = getLocalVisibleRect(rect)
        if (!localVisible) {
            return false
        }
        // A 100x200 view needs 15 000 visible pixels; a visible rect of 100x160 = 16 000 counts as
        // exposed.
        val exposePixel = measuredHeight * measuredWidth * exposeRatio
        return rect.width() * rect.height() >= exposePixel
    }

    fun setExposeCallbacks(onValidExpose: () -> Unit, onNormalExpose: () -> Unit) {
        this.onValidExpose = onValidExpose
        this.onNormalExpose = onNormalExpose
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.run {
            // Removing first keeps a single registration across repeated attaches; the lazy
            // listener is one instance, so removal finds it.
            removeOnDrawListener(onDrawListener)
            addOnDrawListener(onDrawListener)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewTreeObserver.removeOnDrawListener(onDrawListener)
    }
}
