/*
 * Recycler adapter for withdrawal history. Each row is inflated from holder_withdraw_record as a
 * WithdrawRecordHolder, wired to the record activity as the listener whose onClick opens the
 * detail dialog.
 */
package com.lanlevel.playlet.module.withdraw.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.withdraw.WithdrawRecordActivity
import com.lanlevel.playlet.module.withdraw.holder.WithdrawRecordHolder
import com.lanlevel.playlet.module.withdraw.listener.WithdrawRecordListener
import com.lanlevel.playlet.network.response.Record
import com.galrezo.freeplay.playlet.R

class WithdrawRecordRecyclerAdapter(
    activity: WithdrawRecordActivity?,
    listener: WithdrawRecordActivity,
) : BaseRecyclerAdapter<Record?, RecyclerView.ViewHolder>(activity) {
    /**
     * Kept as the interface type, so holders get only the listener view of WithdrawRecordActivity,
     * which implements WithdrawRecordListener.
     */
    private val listener: WithdrawRecordListener = listener

    init {
        this.activity = activity
    }

    override fun setItems(list: List<Record?>?) {
        super.setItems(list)
    }

    override fun prepareItemTypes() {

    }

    override fun createHolder(): RecyclerView.ViewHolder {
        val view = View.inflate(activity, R.layout.holder_withdraw_record, null)
        return WithdrawRecordHolder(activity, view, this, listener)
    }

    /**
     * Relies on createHolder producing only WithdrawRecordHolder instances. The Record at position
     * i, possibly null, is set before bindData so the holder draws current data, and nothing is
     * bound while items is null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as BaseViewHolder<*>
        if (items != null) {
            val withdrawListHolder = viewHolder as WithdrawRecordHolder
            withdrawListHolder.data = items!![i]
            viewHolder.bindData(i)
        }
    }


}
