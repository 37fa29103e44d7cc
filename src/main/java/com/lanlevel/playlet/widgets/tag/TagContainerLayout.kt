package com.lanlevel.playlet.widgets.tag

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of tag labels; setTags replaces them with one label per tag.
 */
class TagContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    fun setTags(tags: List<String>) {
        removeAllViews()
        val gap = (resources.displayMetrics.density * 6f + 0.5f).toInt()
        for (tag in tags) {
            if (tag.isEmpty()) continue
            val label = TextView(context)
            label.text = tag
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            label.setPadding(gap, 0, gap, 0)
            addView(label)
        }
    }
}
