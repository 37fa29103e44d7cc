/*
 * Copies the stage and reward amounts from a finished TaskStage into the adapter's Task, then
 * passes the updated task to the adapter's everyday listener if one is set. The two callbacks
 * differ in two ways. The direct completion also sets currStage to the new stage. Each one calls
 * the listener method of the same name.
 */
package app.welfare2

import com.lanlevel.playlet.module.welfare.adapter.WelfareAdapter
import com.lanlevel.playlet.module.welfare.listener.CompleteEverydayListener
import com.lanlevel.playlet.module.welfare.listener.CompleteTimeListener
import com.lanlevel.playlet.network.response.Task
import com.lanlevel.playlet.network.response.TaskStage

class TaskCompleteListener(val adapter: WelfareAdapter, val task: Task) : CompleteTimeListener {
    override fun onComplete(taskStage: TaskStage) {
        // Fields are copied before the listener call so that it sees the new values.
        task.stage = taskStage.stage
        task.awardCashNum = taskStage.awardCashNum
        task.awardCoinNum = taskStage.awardCoinNum
        task.extCoinAmount = taskStage.extCoinAmount
        adapter.everydayListener?.onComplete(task)
    }

    override fun onDirectComplete(taskStage: TaskStage) {
        task.stage = taskStage.stage
        task.awardCashNum = taskStage.awardCashNum
        task.awardCoinNum = taskStage.awardCoinNum
        task.extCoinAmount = taskStage.extCoinAmount
        task.currStage = taskStage.stage
        adapter.everydayListener?.onDirectComplete(task)
    }
}
