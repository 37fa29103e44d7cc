/*
 * Adapts a list of Award records into rows, each a WelfareRecordHolder built from
 * item_welfare_record_item. Every holder receives the recordType this adapter was created with,
 * together with the adapter itself. Binding puts the Award at the row's position into the holder
 * and then calls bindData. The list must hold only Award objects. When the list is null, binding
 * skips the row entirely.
 */
package com.lanlevel.playlet.module.welfare.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.R
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.welfare.RecordActivity
import com.lanlevel.playlet.module.welfare.holder.WelfareRecordHolder
import com.lanlevel.playlet.network.response.Award

class WelfareRecordRecyclerAdapter(activity: RecordActivity, recordType: Int) : BaseRecyclerAdapter<Any?, RecyclerView.ViewHolder>(activity) {

    /**
     * Fixed at construction and passed unchanged to every holder, so all rows of one adapter share
     * one record type.
     */
    var recordType = 0

    init {
        this.activity = activity
        this.recordType = recordType
    }

    override fun createHolder(): RecyclerView.ViewHolder {
        val view = View.inflate(activity, R.layout.item_welfare_record_item, null)
        return WelfareRecordHolder(activity, view, recordType, this)
    }

    override fun setItems(items: List<Any?>?) {
        super.setItems(items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder<*>
        if (this.items != null) {
            val sub = viewHolder as WelfareRecordHolder
            // The unchecked cast to List<Award> only fails when an element is read, and then only
            // if that element is not an Award.
            sub.data = (this.items as List<Award>)[position]
            viewHolder.bindData(position)
        }
    }

    override fun prepareItemTypes() {

    }
}
