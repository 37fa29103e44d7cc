/*
 * Glide bitmap transformation that scales the source to cover the output size, shifts it upward by
 * a fraction of its scaled height, then paints a vertical gradient of one colour over the whole
 * result. The colour, fraction and alpha drive both the drawing and the cache identity:
 * updateDiskCacheKey, equals and hashCode all read these same three values, so instances with
 * equal values share cached results.
 */
package app.webp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import androidx.annotation.FloatRange
import androidx.core.graphics.ColorUtils
import java.nio.ByteBuffer
import java.security.MessageDigest
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class GradientTransformation(@FloatRange(from = 0.0, to = 1.0) var fraction: Float, var color: Int) :
    BitmapTransformation() {
    /**
     * Alpha (0–255) of the gradient's top edge; since it is a var, changing it after construction
     * also changes the cache key and equality.
     */
    var alpha = 178
    val idBytes: ByteArray = "com.lanlevel.playlet.util.image.GradientColorTransformation".toByteArray(
        Key.CHARSET)
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(idBytes)
        val buffer = ByteBuffer.allocate(16)
            .putInt(color)
            .putFloat(fraction)
            .putInt(alpha)
        messageDigest.update(buffer.array())
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val bitmap = pool.get(
            outWidth, outHeight, if ( toTransform.getConfig() != null)  toTransform.getConfig() else Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)
        // Cover scaling: the larger ratio makes the image fill both dimensions. Source 100x200
        // into 300x300 gives scale max(3, 1.5) = 3, a 300x600 image and left 0; with fraction
        // 0.25, top is -150, so rows 150 to 450 of the scaled image are visible.
        val scale = Math.max(outWidth.toFloat() /  toTransform.getWidth(), outHeight.toFloat() /  toTransform.getHeight())
        val scaledWidth: Float = toTransform.getWidth() * scale
        val scaledHeight: Float = scale * toTransform.getHeight()
        val left: Float = (outWidth - scaledWidth) / 2
        val top = -scaledHeight * fraction
        val targetRect = RectF(left, top, left + scaledWidth, top + scaledHeight)
        bitmap.density =  toTransform.getDensity()
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(toTransform, null as Rect?, targetRect, null as Paint?)
        val paint = Paint()
        val startAlphaColor: Int = ColorUtils.setAlphaComponent(color, alpha)
        // The top edge is color at alpha and the bottom edge is color with its own alpha, so an
        // opaque color fully hides the image at the bottom.
        val linearGradient = LinearGradient(0.0f, 0.0f, 0.0f,
            outHeight.toFloat(), startAlphaColor, color, Shader.TileMode.CLAMP)
        paint.setShader(linearGradient)
        paint.setAntiAlias(true)
        canvas.drawRect(0.0f, 0.0f, outWidth.toFloat(), outHeight.toFloat(), paint)
        return bitmap
    }

    override fun equals(o: Any?): Boolean {
        if (o !is GradientTransformation) {
            return false
        } else {
            return color == o.color && fraction == o.fraction && alpha == o.alpha
        }
    }

    override fun hashCode(): Int {
        var result = 17
        result = 31 * result + color
        // fixed constant term of the hash
        result = 31 * result + 1862999781
        result = 31 * result + fraction.hashCode()
        result = 31 * result + alpha
        return result
    }

}
