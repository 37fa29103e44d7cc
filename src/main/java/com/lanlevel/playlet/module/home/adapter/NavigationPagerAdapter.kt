/*
 * Supplies a ViewPager2 hosted by a FragmentActivity with five pages, building a fresh fragment
 * for a position whenever the FragmentStateAdapter base asks for one.
 */
package com.lanlevel.playlet.module.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.lanlevel.playlet.module.category.CategoryFragment
import com.lanlevel.playlet.module.classify.ClassifyFragment
import com.lanlevel.playlet.module.home.CollectFragment
import com.lanlevel.playlet.module.mine.MineFragment
import com.lanlevel.playlet.module.welfare.WelfareFragment

class NavigationPagerAdapter(ac: FragmentActivity) : FragmentStateAdapter(ac) {

    /**
     * Five pages are reported, one for each navigation destination.
     */
    override fun getItemCount(): Int {
        return 5
    }

    override fun createFragment(position: Int): Fragment {

        // Positions 0 to 4 map to fragments in a fixed order; any other position falls to the else
        // branch and gets a plain empty Fragment, though ViewPager2 only asks for positions below
        // the item count of five.
        return when (position) {
            0 -> {
                CollectFragment()
            }

            1 -> {
                ClassifyFragment()
            }

            2 -> {
                WelfareFragment()
            }

            3 -> {
                CategoryFragment()
            }

            4 -> {
                MineFragment()
            }

            else -> Fragment()
        }
    }
}
