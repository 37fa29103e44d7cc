package app.util

import android.content.Context
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import java.io.Closeable
import java.io.IOException

object AppUtils {

    /**
     * dp to px, rounded: 16 dp at density 2.75 gives 44.
     */
    fun dp2px(context: Context?, dp: Double): Int {
        return (dp * context!!.resources.displayMetrics.density + 0.5).toInt()
    }

    /**
     * Scales from [from] to [to] around the view's centre over [duration] ms, starting after
     * [offset] ms.
     */
    fun createScaleAnimation(from: Float, to: Float, duration: Long, offset: Long): Animation {
        val animation = ScaleAnimation(from, to, from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = duration
        animation.startOffset = offset
        return animation
    }

    @JvmStatic
    fun getDirBuilder(dir: String): StringBuilder = StringBuilder(dir)

    fun isEmpty(text: CharSequence?): Boolean = text == null || text.length == 0

    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (e: IOException) {
        }
    }
}
