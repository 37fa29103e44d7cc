package com.lanlevel.playlet.base.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Text that shows at most maxLineCount lines while collapsed and all of it, followed by the
 * collapse label, while expanded. A tap toggles the two states when isClickToExpand is true.
 */
class ExpandTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var expandText = ""
    private var collapseText = ""
    private var maxLineCount = 2
    private var expandTextColor = currentTextColor
    private var collapseTextColor = currentTextColor
    private var expanded = false

    var isClickToExpand = true

    var contentText: String = ""
        set(value) {
            field = value
            expanded = false
            render()
        }

    init {
        setOnClickListener {
            if (isClickToExpand) {
                expanded = !expanded
                render()
            }
        }
    }

    fun setExpandText(text: String) {
        expandText = text
        render()
    }

    fun setCollapseText(text: String) {
        collapseText = text
        render()
    }

    fun setMaxLineCount(count: Int) {
        maxLineCount = count
        render()
    }

    fun setExpandTextColor(color: Int) {
        expandTextColor = color
        render()
    }

    fun setCollapseTextColor(color: Int) {
        collapseTextColor = color
        render()
    }

    private fun render() {
        if (expanded) {
            maxLines = Int.MAX_VALUE
            ellipsize = null
            text = withLabel(collapseText, collapseTextColor)
        } else {
            maxLines = maxLineCount
            ellipsize = TextUtils.TruncateAt.END
            text = contentText
        }
    }

    private fun withLabel(label: String, color: Int): CharSequence {
        val builder = SpannableStringBuilder(contentText)
        val start = builder.length
        builder.append(label)
        builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }
}
