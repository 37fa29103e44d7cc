/*
 * Adapts a list of TaskStage items into rows, each a SignInHolder built from item_sign_in_item and
 * handed this adapter. Binding puts the stage at the row's position into the holder and then asks
 * the holder to draw it. The list must hold only TaskStage objects, or the cast while binding
 * fails. When the list is null, binding does nothing, so the row keeps whatever it showed before.
 */
package com.lanlevel.playlet.module.welfare.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.R
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.welfare.holder.SignInHolder
import com.lanlevel.playlet.network.response.TaskStage

class SignInAdapter(activity: FragmentActivity?) : BaseRecyclerAdapter<Any?, RecyclerView.ViewHolder>(activity) {

    init {
        this.activity = activity
    }

    override fun createHolder(): RecyclerView.ViewHolder {
        // The view is inflated without a parent, so the layout's root parameters are not applied
        // from a RecyclerView parent here.
        val view = View.inflate(activity, R.layout.item_sign_in_item, null)
        return SignInHolder(activity, view, this)
    }

    override fun setItems(items: List<Any?>?) {
        super.setItems(items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder<*>
        if (this.items != null) {
            val sub = viewHolder as SignInHolder
            sub.data = (this.items as List<TaskStage>)[position]
            viewHolder.bindData(position)
        }
    }

    override fun prepareItemTypes() {

    }
}
