/*
 * Draws its drawable as a circle, a rounded rectangle or an oval, chosen by type, in place of the
 * usual ImageView drawing, since onDraw never calls super. onMeasure squares the view for the
 * circle and sets diameter and radius, and onSizeChanged builds the rectangle the other two shapes
 * fill. onDraw turns the drawable into a bitmap, scales it through a clamped BitmapShader and
 * paints the shape with that shader. The image is scaled from its top-left corner and not centred,
 * so each shape shows the top-left part of the scaled image.
 */
package com.lanlevel.playlet.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class CircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    /**
     * Anti-aliased so the curved edges of the shapes come out smooth; its shader is replaced on
     * every draw.
     */
    private var paint: Paint = Paint().apply {
        isAntiAlias = true
    }
    private var matrix: Matrix = Matrix()
    /**
     * Filled by onSizeChanged and used only by the rounded-rectangle and oval shapes, so those
     * draws need a size change first.
     */
    private var rect: RectF? = null
    private var shader: BitmapShader? = null
    private var type = 0 // 0:圆形 1:圆角矩形 2:椭圆
    private var roundRadius = 10 // 圆角矩形的圆角半径
    /**
     * Set together with diameter only in onMeasure while type is 0; setType just invalidates, so
     * switching to 0 after measuring keeps their last values until the next measure pass.
     */
    private var radius = 0 // 圆形的半径
    private var diameter = 0

    fun getType(): Int {
        return type
    }

    fun setType(type: Int) {
        if (this.type != type) {
            this.type = type
            invalidate()
        }
    }

    fun getRoundRadius(): Int {
        return roundRadius
    }

    fun setRoundRadius(roundRadius: Int) {
        if (this.roundRadius != roundRadius) {
            this.roundRadius = roundRadius
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable == null) {
            return
        }
        // Non-bitmap drawables are drawn into a new bitmap at their intrinsic size on every draw;
        // one without an intrinsic size (a colour, say) takes the view's size.
        val bitmap: Bitmap = if (drawable is BitmapDrawable) {
            (drawable as BitmapDrawable).bitmap
        } else {
            val drawable = drawable
            val bitmap = Bitmap.createBitmap(
                drawable!!.intrinsicWidth.takeIf { it > 0 } ?: width,
                drawable.intrinsicHeight.takeIf { it > 0 } ?: height, Bitmap.Config.ARGB_8888
            )
            val canvas1 = Canvas(bitmap)
            drawable.setBounds(0, 0, canvas1.width, canvas1.height)
            drawable.draw(canvas1)
            bitmap
        }
        // 创建BitmapShader并将其设置为Paint的着色器
        shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // 计算缩放比例
        var scale = 1.0f
        if (type == 0) {
            val minSize = bitmap.width.coerceAtMost(bitmap.height)
            // Fits the shorter side of the bitmap to the diameter: a 400x300 bitmap in a 200 px
            // circle gives 200/300 ≈ 0.67, making it about 267x200, and the circle shows its left
            // 200 px.
            scale = diameter * 1.0f / minSize
        } else if (type == 1 || type == 2) {
            // The larger of the two ratios makes the bitmap cover the whole view: a 100x50 bitmap
            // in a 300x300 view gives max(3, 6) = 6.
            scale = (width * 1.0f / bitmap.width).coerceAtLeast(height * 1.0f / bitmap.height)
        }
        matrix.setScale(scale, scale)
        shader!!.setLocalMatrix(matrix)
        paint.setShader(shader)

        // 根据类型绘制不同形状
        if (type == 0) {
            // 绘制圆形
            canvas.drawCircle(
                (radius).toFloat(),
                (radius).toFloat(), (radius).toFloat(), paint
            )
        } else if (type == 1) {
            // 绘制圆角矩形
            paint.color = Color.RED
            canvas.drawRoundRect(
                rect!!, roundRadius.toFloat(),
                roundRadius.toFloat(), paint
            )
        } else if (type == 2) {
            // 绘制椭圆形
            canvas.drawOval(rect!!, paint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (type == 0) {
            // For the circle the view becomes a square of the smaller measured side, e.g. 300x200
            // becomes 200x200 with radius 100.
            diameter = measuredWidth.coerceAtMost(measuredHeight)
            radius = diameter / 2
            setMeasuredDimension(diameter, diameter)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The rectangle starts at the origin and ends 30 px short of the right and bottom edges.
        rect = RectF(
            0f,
            0f,
            (width - 30).toFloat(),
            (height - 30).toFloat()
        )
    }

}
