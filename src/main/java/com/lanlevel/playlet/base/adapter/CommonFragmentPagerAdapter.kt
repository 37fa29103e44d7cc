/*
 * Pager adapter over a fixed fragment list, where each page position is simply an index into that
 * list. destroyItem is empty, so pages that scroll away are never removed by the adapter.
 * clearFragments is the explicit way to drop them: it finds each page's fragment by rebuilding the
 * tag the base adapter gave it, then removes them all in one immediate transaction.
 */
package com.lanlevel.playlet.base.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.FragmentTransaction
import com.lanlevel.playlet.widgets.ViewPagerFixed

/**
 * ViewPager适配器
 */
class CommonFragmentPagerAdapter(fm: FragmentManager, fragments: ArrayList<Fragment>) :
    FragmentPagerAdapter(fm) {

    var transaction: FragmentTransaction? = null

    var fragmentManager: FragmentManager? = fm

    var fragments: List<Fragment>? = fragments

    override fun getCount(): Int {
        return fragments!!.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments!![position]
    }

    fun clearFragments(container: ViewPagerFixed) {
        if (transaction == null) {
            transaction = fragmentManager?.beginTransaction()
        }
        for (i in fragments!!.indices) {
            val itemId = getItemId(i)
            // This mirrors the base adapter's tag format. With the default item id equal to the
            // position, container id 5 and position 2 give "android:switcher:5:2".
            val tag = makeFragmentTag(container.id, itemId)
            val fragment = fragmentManager?.findFragmentByTag(tag)
            if (fragment != null) {
                transaction!!.remove(fragment)
            }
        }
        // The commit runs synchronously and tolerates saved state. Clearing the field makes the
        // next call begin a fresh transaction, since a committed one cannot be reused.
        transaction!!.commitNowAllowingStateLoss()
        transaction = null
    }

    private fun makeFragmentTag(viewId: Int, id: Long): String {
        return "android:switcher:$viewId:$id"
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    }

    override fun getItemPosition(obj: Any): Int {
        return super.getItemPosition(obj)
    }
}
