/*
 * Adapts a task's TaskStage list into stage cells, each a WelfareTimeHolder that gets the
 * completion listener and this adapter. WelfareAdapter creates one per staged-task row, passing
 * the task's type and a TaskCompleteListener tied to that task. Task type 7 inflates
 * item_hour_layout, and every other type, including null, inflates item_welfare_time_item. Because
 * the type is fixed at construction, all cells in one adapter share one layout. Binding puts the
 * stage at the row's position into the holder, and does nothing while the list is null.
 */
package com.lanlevel.playlet.module.welfare.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanlevel.playlet.R
import com.lanlevel.playlet.base.adapter.BaseRecyclerAdapter
import com.lanlevel.playlet.base.adapter.BaseViewHolder
import com.lanlevel.playlet.module.welfare.holder.WelfareTimeHolder
import com.lanlevel.playlet.module.welfare.listener.CompleteTimeListener
import com.lanlevel.playlet.network.response.TaskStage
import app.welfare2.TaskCompleteListener

class WelfareTimeAdapter(activity: FragmentActivity, taskType: Int?, completeListener: TaskCompleteListener) : BaseRecyclerAdapter<Any?, RecyclerView.ViewHolder>(activity) {

    /**
     * The TaskCompleteListener is stored under this type, and every holder receives the same
     * instance.
     */
    var completeListener: CompleteTimeListener? = null
    var taskType: Int? = null

    init {
        this.activity = activity
        this.completeListener = completeListener
        this.taskType = taskType
    }

    override fun createHolder(): RecyclerView.ViewHolder {
        // A null taskType falls through to the default layout.
        val view = if (taskType != null && taskType == 7) {
            View.inflate(activity, R.layout.item_hour_layout, null)
        } else {
            View.inflate(activity, R.layout.item_welfare_time_item, null)
        }
        return WelfareTimeHolder(activity, view, completeListener, this)
    }

    override fun setItems(items: List<Any?>?) {
        super.setItems(items)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as BaseViewHolder<*>
        if (this.items != null) {
            val sub = viewHolder as WelfareTimeHolder
            // The elements must be TaskStage objects, or this cast fails when the element is read.
            sub.data = (this.items as List<TaskStage>)[position]
            viewHolder.bindData(position)
        }
    }

    override fun prepareItemTypes() {

    }
}
