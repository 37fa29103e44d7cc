package app.welfare2

import android.view.View
import com.lanlevel.playlet.module.welfare.adapter.WelfareAdapter
import com.lanlevel.playlet.network.response.Task

/**
 * Row of a single task: 立即领取 (status 1, or status 2 with extra coins) claims, 立即完成 starts
 * the task once its countdown is over; a finished task does nothing.
 */
class TaskClickListener(val adapter: WelfareAdapter, val task: Task) : (View) -> Unit {
    override fun invoke(p1: View) {
        when {
            task.status == 1 || (task.status == 2 && task.extCoinAmount > 0) -> adapter.everydayListener?.onDirectComplete(task)
            task.status == 2 || task.status == 3 -> {}
            adapter.buttonReady -> adapter.everydayListener?.onComplete(task)
        }
    }
}
