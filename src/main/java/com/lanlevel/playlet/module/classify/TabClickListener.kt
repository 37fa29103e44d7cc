package com.lanlevel.playlet.module.classify

import android.view.View

/**
 * Selects the pager page with the same index as the clicked title.
 */
class TabClickListener(private val classifyFragment: ClassifyFragment, private val index: Int) :
    (View) -> Unit {
    override fun invoke(it: View) {
        classifyFragment.binding.viewpager.currentItem =
            index
    }
}
