package com.lanlevel.playlet.module.search.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.search.click.HolderClickListener
import app.webp.ImageLoader
import com.galrezo.freeplay.playlet.R
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.search.adapter.HotSearchHRecyclerAdapter
import com.lanlevel.playlet.network.response.Playlet

/**
 * One of the first three hot-search playlets: cover, rank number and title. A click opens the player
 * (HolderClickListener, view type 0).
 */
class HotSearchHItemLineHolder(
    activity: FragmentActivity?,
    view: View,
    adapter: HotSearchHRecyclerAdapter,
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
        ImageLoader.getInstance().displayImage(activity, itemView.findViewById<ImageView>(R.id.cover), data?.coverUrl, 0)
        itemView.findViewById<TextView>(R.id.hot_num_text).text = (position + 1).toString()
        itemView.findViewById<TextView>(R.id.hot_title).text = data?.name
        itemView.setOnClickListener(HolderClickListener(this, position, 0))
    }
}
