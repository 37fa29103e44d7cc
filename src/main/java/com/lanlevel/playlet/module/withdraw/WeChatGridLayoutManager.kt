package com.lanlevel.playlet.module.withdraw

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Three-column grid for the WeChat (type 1) withdraw options; it never scrolls vertically by itself.
 */
class WeChatGridLayoutManager(context: Context) : GridLayoutManager(context, 3) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
