package com.lanlevel.playlet.module.search.holder

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.search.click.HolderClickListener
import com.galrezo.freeplay.playlet.R
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.search.adapter.NewSearchRecyclerAdapter
import com.lanlevel.playlet.network.response.Playlet

/**
 * A search result row: title, score and episode count. A click opens the player
 * (HolderClickListener, view type 1).
 */
class SearchSingleItemLineHolder(
    activity: FragmentActivity?,
    view: View,
    adapter: NewSearchRecyclerAdapter
) : BaseViewHolder<Playlet>(activity, view, adapter) {
    @JvmField
    var item: Playlet? = null
    @JvmField
    var moduleId: Int? = null
    @JvmField
    var moduleType: Int? = null

    override fun bindData(position: Int) {
        item = data
        itemView.findViewById<TextView>(R.id.number_title).text = data?.name
        itemView.findViewById<TextView>(R.id.score_text).text = data?.showScore?.toString()
        itemView.findViewById<TextView>(R.id.number_info_layout).text = data?.episodeTotal?.toString()
        itemView.setOnClickListener(HolderClickListener(this, position, 1))
    }
}
