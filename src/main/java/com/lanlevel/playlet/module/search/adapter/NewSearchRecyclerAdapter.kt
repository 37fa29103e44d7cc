/*
 * Shows search results as SearchSingleItemLineHolder rows built from the home item layout. Each
 * bind sets the holder's data to the Playlet at that position and calls bindData. The item list is
 * held by BaseRecyclerAdapter.
 */
package com.lanlevel.playlet.module.search.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.search.holder.SearchSingleItemLineHolder
import com.lanlevel.playlet.network.response.Playlet
import com.galrezo.freeplay.playlet.R

class NewSearchRecyclerAdapter(activity: FragmentActivity): BaseRecyclerAdapter<Any?, RecyclerView.ViewHolder>(activity) {

    var keyWord: String? = null

    init {
        this.activity = activity
    }


    override fun prepareItemTypes() {

    }

    override fun setItems(items: List<Any?>?) {

        super.setItems(items)
    }

    override fun createHolder(): RecyclerView.ViewHolder {
        val view = View.inflate(activity, R.layout.layout_home_item_line,null)
        return SearchSingleItemLineHolder(activity,view,this)
    }

    /**
     * When items is null nothing is bound, and the holder keeps whatever data it showed before.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseViewHolder<*>
        if (items != null) {
            (holder as SearchSingleItemLineHolder).data=items!![position] as Playlet
            holder.bindData(position)
        }
    }
}
