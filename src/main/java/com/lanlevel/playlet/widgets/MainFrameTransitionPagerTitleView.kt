/*
 * A pager title whose text size follows the scroll between normalSize and selectedSize and whose
 * text it paints itself, optionally with a black shadow. onEnter and onLeave set textSize from the
 * scroll fraction. onMeasure takes the text bounds and moves the pivot to the bottom centre when
 * the size changes. onDraw places the text from those bounds without calling super.
 */
package com.lanlevel.playlet.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.content.res.Resources
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MainFrameTransitionPagerTitleView(context: Context, shadow: Boolean) : ColorTransitionPagerTitleView(context) {

    private var lastWidth = -1
    private var lastHeight = -1
    private val textBounds = Rect()
    private var selectedSize = 20f
    private var normalSize = 16f
    private var shadow = shadow

    init {
        setSingleLine()
        includeFontPadding = false
        // 8dp 换算为像素
        val padding: Int = (Resources.getSystem().displayMetrics.density * 8f + 0.5f).toInt()
        setPadding(padding, 0, padding, 0)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // From 85% entered the size snaps to selectedSize. Below that it moves linearly from normalSize toward selectedSize.
        textSize = if (enterPercent >= 0.85f) {
            selectedSize
        } else {
            (selectedSize - normalSize) * enterPercent + normalSize
        }
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // Mirrors onEnter: with sizes 16 and 20, leaving at 0.5 gives 18, and from 0.85 on the
        // size is 16.
        textSize = if (leavePercent >= 0.85f) {
            normalSize
        } else {
            selectedSize - (selectedSize - normalSize) * leavePercent
        }
    }

    override fun onDraw(canvas: Canvas) {
        val str = text.toString()
        val paint = paint
        paint.color = currentTextColor
        paint.isAntiAlias = true
        if (shadow) {
            paint.setShadowLayer(2f, 0f, 0f, Color.BLACK)
        }
        // x centres the measured text width; y is bottom minus three halves of the text height
        // (halved by integer division) minus the bounds' top, e.g. height 20 and top -15 give
        // bottom - 15.
        canvas.drawText(
            str, (width / 2 - textBounds.width() / 2).toFloat(),
            ( bottom - (textBounds.height() / 2 ) * 3 - textBounds.top).toFloat(), this.paint
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Bounds come from the text and paint size at measure time, and onDraw positions the text
        // with them.
        paint.getTextBounds(text.toString(), 0, text.length, textBounds)
        val width = measuredWidth
        val height = measuredHeight
        if (lastWidth != width || lastHeight != height) {
            lastWidth = width
            lastHeight = height
            pivotX = (width / 2).toFloat()
            // The pivot sits at the bottom centre and is reset only when the measured size
            // changes.
            pivotY = lastHeight.toFloat()
        }
    }

    fun setNormalSize(size: Float) {
        normalSize = size
    }

    fun setSelectedSize(size: Float) {
        selectedSize = size
    }
}
