/*
 * A ClickableSpan that forwards clicks to the given listener function.
 */
package com.lanlevel.playlet.util

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class LinkSpan(val listener: () -> Unit) : ClickableSpan() {

    override fun onClick(v: View) {
        listener()
    }

    /**
     * Paints in the paint's link colour and removes ClickableSpan's default underline.
     */
    override fun updateDrawState(ds: TextPaint) {
        // 设置链接颜色
        ds.color = ds.linkColor
        // 设置是否有下划线
        ds.isUnderlineText = false
    }
}
