package com.lanlevel.playlet.module.withdraw

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Three-column grid for the Alipay (type 2) withdraw options; it never scrolls vertically by itself.
 */
class AlipayGridLayoutManager(context: Context) : GridLayoutManager(context, 3) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
