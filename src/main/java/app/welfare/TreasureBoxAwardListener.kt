/*
 * Runs after a treasure-box reward is granted. It reloads the fragment's task list and welfare
 * info, logs the award success and the popup display, and then shows a treasure box dialog. The
 * nested dialog listener logs a click and starts a rewarded video for the separate ad task when
 * the user chooses to watch. Choosing speed-up does nothing.
 */
package app.welfare

import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.welfare.WelfareFragment
import com.lanlevel.playlet.module.welfare.dialog.TreasureBoxDialog
import com.lanlevel.playlet.module.welfare.listener.CompleteListener
import com.lanlevel.playlet.module.welfare.listener.WelfareDialogListener
import com.lanlevel.playlet.network.response.Task
import com.lanlevel.playlet.station.AnalyticsManage

class TreasureBoxAwardListener(
    val fragment: WelfareFragment,
    val task: Task,
    val boxIndex: Int,
    val adTask: Task,
) : CompleteListener {

    override fun onComplete(coinNum: Int, cashNum: Int) {
        // Both reloads are skipped when the fragment has no welfare model.
        fragment.welfareModel?.loadTaskList()
        fragment.welfareModel?.loadWelfareInfo()

        with(task) {
            // The logged amounts come from the task's own award fields, not from the parameters.
            AnalyticsManage.welfareTaskAwardSucceed(
                MyApplication.appContext,
                taskId, taskType, currStage, 1, awardCoinNum, awardCashNum
            )
        }

        AnalyticsManage.welfareAddawardpopupShow(
            MyApplication.appContext,
            task.taskId, task.taskType, task.currStage
        )

        val dialog = TreasureBoxDialog(0, task, boxIndex,
            TreasureBoxDialogListener(task, fragment, adTask))
        // Skipped when the fragment is not attached to an activity.
        fragment.activity?.let { BaseVBDialogFragment.showOnce(dialog, it) }
    }

    class TreasureBoxDialogListener(
        val task: Task,
        val fragment: WelfareFragment,
        val adTask: Task,
    ) : WelfareDialogListener {
        override fun onDialogLookVideo() {
            AnalyticsManage.welfareAddawardpopupWatchClick(
                MyApplication.appContext, task.taskId, task.taskType, task.currStage
            )

            // The video is requested for adTask, not the box task, with mode 2.
            fragment.lookVideoAd(adTask, 2)

        }

        override fun onDialogSpeedUp() {
        }
    }
}
