/*
 * Toggles the home header and the pager's swipe lock when the Int 999 arrives. Other Ints are
 * ignored, and a non-Int throws on the cast.
 */
package app.home

import androidx.lifecycle.Observer
import com.lanlevel.playlet.module.home.CollectFragment
import com.galrezo.freeplay.playlet.databinding.FragmentHomeBinding

class CollectVisibilityObserver(val fragment: CollectFragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val intValue = value as Int
        if (intValue == 999) {
            // A GONE header is shown and swiping is re-enabled. Otherwise the header is hidden and
            // swiping is locked, so repeated 999 events alternate between the two states.
            if ((fragment.binding as FragmentHomeBinding).headerLayout.getVisibility() == 8) {
                (fragment.binding as FragmentHomeBinding).headerLayout.setVisibility(0)
                (fragment.binding as FragmentHomeBinding).viewPager.setNoScroll(false)
            } else if (intValue == 9999) {
                (fragment.binding as FragmentHomeBinding).headerLayout.setVisibility(0)
                (fragment.binding as FragmentHomeBinding).viewPager.setNoScroll(false)
            } else {
                (fragment.binding as FragmentHomeBinding).viewPager.setNoScroll(true)
                (fragment.binding as FragmentHomeBinding).headerLayout.setVisibility(8)
            }
        }
    }
}
