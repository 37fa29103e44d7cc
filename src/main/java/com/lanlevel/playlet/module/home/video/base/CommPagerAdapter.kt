/*
 * Serves a fixed list of fragments, with a title for each, to a ViewPager through
 * FragmentStatePagerAdapter, looking both up by position.
 */
package com.lanlevel.playlet.module.home.video.base

import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CommPagerAdapter(
    fm: FragmentManager?,
    val items: ArrayList<out Fragment>,
    val mTitles: Array<String>
) :
    FragmentStatePagerAdapter(fm!!) {
    override fun getCount(): Int {
        return if (items.size == 0) {
            0
        } else items.size
    }

    override fun getItem(position: Int): Fragment {
        return items[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // mTitles must be at least as long as items, or this throws for the higher positions.
        return mTitles[position]
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager treat each page as changed on notifyDataSetChanged, so its
        // fragments are rebuilt.
        return POSITION_NONE
    }

    override fun saveState(): Parcelable? {
        // Returning null saves no adapter state for restoring pages.
        return null
    }
}
