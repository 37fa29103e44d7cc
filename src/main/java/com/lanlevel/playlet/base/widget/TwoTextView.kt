/*
 * Shows a text followed by a suffix within a fixed width, trimming the text so the suffix keeps
 * its room. setContent stores the parts and requests a layout. onMeasure then writes the fitted
 * result into the TextView.
 */
package com.lanlevel.playlet.base.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet


class TwoTextView : TypefaceTextView {
    private var ellipsis = "..."
    private var text = ""
    private var suffix = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setContent(_text: String?, _suffix: String?) {
        if (_text != null) {
            text = _text.removeSuffix("\r\n")
            text = text.removeSuffix("\n")
        }
        suffix = _suffix ?: ""
        // Clearing the ellipsis means a trimmed text runs straight into the suffix.
        ellipsis = ""
        requestLayout()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Fitting needs a fixed measuredWidth, so any width mode other than EXACTLY throws.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            throw UnsupportedOperationException("请检查TextView的宽度，只支持确定的宽度，不支持wrap_content")
        }
        val content = text
        val text_width = paint.measureText(content)
        val ellipsis_width = paint.measureText(ellipsis)
        val suffix_width = paint.measureText(suffix)
        val suffixed = text_width + suffix_width <= measuredWidth
        if (suffixed) {
            setText(text + suffix)
            return
        }

        // Chars are added while the prefix fits in the width left after the suffix and ellipsis.
        // For example, a width of 300 and a suffix of 80 leave 220 pixels, and the first char that
        // would go past that stops the loop.
        val available = (measuredWidth - suffix_width - ellipsis_width)
        var sb = ""
        for (char in content.toCharArray()) {
            if (paint.measureText(sb + char) > available) {
                break
            }
            sb += char
        }
        setText(StringBuilder(sb).append(ellipsis).append(suffix).toString())
    }

}
