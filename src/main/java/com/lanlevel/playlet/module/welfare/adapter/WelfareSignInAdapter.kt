/*
 * Adapts TaskStage items into rows, each a WelfareSignInHolder built from
 * item_welfare_sign_in_item. WelfareAdapter creates one of these for its sign-in row and feeds it
 * the task's first seven stages. Binding puts the stage at the row's position into the holder
 * before calling bindData. When the list is null, the row is left untouched.
 */
package com.lanlevel.playlet.module.welfare.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.R
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.welfare.holder.WelfareSignInHolder
import com.lanlevel.playlet.network.response.TaskStage

class WelfareSignInAdapter(activity: FragmentActivity) : BaseRecyclerAdapter<Any?, RecyclerView.ViewHolder>(activity) {

    init {
        this.activity = activity
    }

    override fun createHolder(): RecyclerView.ViewHolder {
        val view = View.inflate(activity, R.layout.item_welfare_sign_in_item, null)
        return WelfareSignInHolder(activity, view, this)
    }

    override fun setItems(items: List<Any?>?) {
        super.setItems(items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder<*>
        if (this.items != null) {
            val sub = viewHolder as WelfareSignInHolder
            // The elements must be TaskStage. Anything else fails at this assignment.
            sub.data = (this.items as List<TaskStage>)[position]
            viewHolder.bindData(position)
        }
    }

    override fun prepareItemTypes() {

    }
}
