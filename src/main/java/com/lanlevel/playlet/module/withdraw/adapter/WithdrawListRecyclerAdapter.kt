/*
 * Recycler adapter for withdrawal options. Every row is inflated from holder_withdraw_list as a
 * WithdrawListHolder, which receives the adapter's mode and the activity acting as
 * WithdrawListListener.
 */
package com.lanlevel.playlet.module.withdraw.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.withdraw.WithdrawActivity
import com.lanlevel.playlet.module.withdraw.holder.WithdrawListHolder
import com.lanlevel.playlet.module.withdraw.listener.WithdrawListListener
import com.lanlevel.playlet.network.response.Option
import com.galrezo.freeplay.playlet.R

class WithdrawListRecyclerAdapter(
    activity: WithdrawActivity?,
    private val mode: Int,
    listener: WithdrawActivity,
) :
    BaseRecyclerAdapter<Option?, RecyclerView.ViewHolder>(activity) {
    /**
     * Stored by its interface type. The assignment compiles only because WithdrawActivity
     * implements WithdrawListListener.
     */
    private val listener: WithdrawListListener = listener

    init {
        this.activity = activity
    }

    override fun setItems(list: List<Option?>?) {
        super.setItems(list)
    }

    override fun prepareItemTypes() {

    }

    override fun createHolder(): RecyclerView.ViewHolder {
        val view = View.inflate(activity, R.layout.holder_withdraw_list, null)
        return WithdrawListHolder(activity, view, mode, this, listener)
    }

    /**
     * Binding assumes every holder is a WithdrawListHolder, since createHolder makes no other
     * kind. It sets the row's Option, which may be null, before bindData, and binds nothing while
     * items is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as BaseViewHolder<*>
        if (items != null) {
            val withdrawListHolder = viewHolder as WithdrawListHolder
            withdrawListHolder.data = items!![i]
            viewHolder.bindData(i)
        }
    }


}
