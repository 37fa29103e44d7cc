package com.lanlevel.playlet.module.search.holder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.search.click.HotSearchVClickListener
import com.galrezo.freeplay.playlet.R
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.search.adapter.HotSearchVRecyclerAdapter
import com.lanlevel.playlet.network.response.Playlet

/**
 * A hot-search playlet after the first three: rank number, title and follower count. A click
 * opens the player (HotSearchVClickListener).
 */
class HotSearchVItemLineHolder(
    activity: FragmentActivity?,
    view: View,
    adapter: HotSearchVRecyclerAdapter,
    val spanCount: Int,
    val itemSpacing: Int
) : BaseViewHolder<Playlet>(activity, view, adapter) {
    @JvmField
    var item: Playlet? = null
    @JvmField
    var moduleId: Int? = adapter.sourceType
    @JvmField
    var moduleType: Int? = adapter.policyBeen

    override fun bindData(position: Int) {
        item = data
        // The first three ranks are in the horizontal list, so this list counts on from 4.
        itemView.findViewById<TextView>(R.id.hot_num_text_2).text = (position + 4).toString()
        itemView.findViewById<TextView>(R.id.hot_title).text = data?.name
        itemView.findViewById<TextView>(R.id.num_text).text = data?.followers?.toString()
        itemView.setOnClickListener(HotSearchVClickListener(this, position))
    }
}
