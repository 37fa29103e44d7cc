/*
 * A pager title that runs optional callbacks when it is selected or deselected, set and read
 * through its getters and setters.
 */
package com.lanlevel.playlet.widgets

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class TextSelectTitleView(
    context: Context) : SimplePagerTitleView(context) {

    private var onSelectedListener:(()->Unit)? = null
    private var onDeselectedListener:(()->Unit)? = null

    fun getOnSelectedListener(): (() -> Unit)? {
        return onSelectedListener
    }

    fun getOnDeselectedListener(): (() -> Unit)? {
        return onDeselectedListener
    }

    fun setOnSelectedListener(listener: (() -> Unit)?) {
        onSelectedListener = listener
    }

    fun setOnDeselectedListener(listener: (() -> Unit)?) {
        onDeselectedListener = listener
    }

    /**
     * The callback runs after the base class's own selected handling; a null listener is skipped,
     * and onDeselected works the same way.
     */
    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        onSelectedListener?.invoke()
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        onDeselectedListener?.invoke()

    }
}
