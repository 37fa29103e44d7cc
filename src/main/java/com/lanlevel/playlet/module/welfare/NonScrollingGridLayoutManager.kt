/*
 * A vertical grid layout manager with seven columns and vertical scrolling turned off, for placing
 * a grid inside another scrolling view.
 */
package com.lanlevel.playlet.module.welfare

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager

class NonScrollingGridLayoutManager(activity: FragmentActivity) :
    GridLayoutManager(activity, 7) {
    override fun canScrollVertically(): Boolean {
        return false
    }
}
