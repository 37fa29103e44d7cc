/*
 * Feeds Playlet items to HotSearchVItemLineHolder rows. createHolder inflates the vertical item
 * layout for each holder and passes it spanCount and itemSpacing. onBindViewHolder assigns the
 * item at the position to the holder and then calls bindData. setItems only delegates to
 * BaseRecyclerAdapter, which keeps the list.
 */
package com.lanlevel.playlet.module.search.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.module.search.holder.HotSearchVItemLineHolder
import com.lanlevel.playlet.network.response.Playlet
import com.galrezo.freeplay.playlet.R

class HotSearchVRecyclerAdapter(activity: SearchActivity, var spanCount: Int = 0, var itemSpacing: Int = 0, var policyBeen: Int? = null, var sourceType: Int? = null): BaseRecyclerAdapter<Any?, RecyclerView.ViewHolder>(activity) {

    init {
        this.activity = activity
    }


    /**
     * Nothing is registered because createHolder ignores view types and always builds the same
     * holder.
     */
    override fun prepareItemTypes() {

    }

    override fun setItems(items: List<Any?>?) {

        super.setItems(items)
    }

    override fun createHolder(): RecyclerView.ViewHolder {
        // Inflated with no parent, so the root layout params from the XML are not applied until
        // the row is attached.
        val view = View.inflate(activity, R.layout.layout_hot_vertical_item_line,null)
        return HotSearchVItemLineHolder(activity,view,this,spanCount,itemSpacing)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BaseViewHolder<*>
        if (items != null) {
            (holder as HotSearchVItemLineHolder).data=items!![position] as Playlet
            holder.bindData(position)
        }
    }
}
