/*
 * Binds a list of Playlet items to rows inflated from a dialog item layout. Each row is held by a
 * RecommendDialogItemLineHolder, which receives the activity, the listener, this adapter and the
 * start and end indices. The list is kept by the BaseRecyclerAdapter base through setItems. On
 * each bind the holder gets the item at its position and is then asked to bind.
 */
package com.lanlevel.playlet.module.home.adapter

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.lanlevel.playlet.R
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.network.response.Playlet

import app.callback3.ProgressListener

class RecommendDialogRecyclerAdapter(
    activity: FragmentActivity,
    itemListener: ProgressListener,
    startIndex: Int,
    endIndex: Int
) : BaseRecyclerAdapter<Playlet, RecyclerView.ViewHolder>(activity) {

    var startIndex: Int
    var endIndex: Int
    var itemListener: ProgressListener

    /**
     * The constructor values are copied into mutable properties, and createHolder reads startIndex
     * and endIndex when a holder is made, so later changes to them reach only holders created
     * afterwards.
     */
    init {
        this.activity = activity
        this.startIndex = startIndex
        this.endIndex = endIndex
        this.itemListener = itemListener
    }

    override fun createHolder(): RecyclerView.ViewHolder {
        val view =
            View.inflate(activity, R.layout.layout_home_video_item_recommend_dialog_item, null)
        return RecommendDialogItemLineHolder(
            activity,
            view,
            itemListener,
            this,
            startIndex,
            endIndex
        )
    }

    override fun prepareItemTypes() {
    }

    override fun setItems(list: List<Playlet>?) {
        super.setItems(list)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Both casts assume every holder came from createHolder; a holder of any other class
        // throws ClassCastException here.
        val viewHolder = holder as BaseViewHolder<Playlet>
        // When no list has been set, nothing is assigned or bound and the holder is left as it
        // was.
        if (items != null) {
            (viewHolder as RecommendDialogItemLineHolder).data = items!![position]
            viewHolder.bindData(position)
        }
    }

}
