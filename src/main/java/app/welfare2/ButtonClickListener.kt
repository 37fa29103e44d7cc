package app.welfare2

import android.view.View
import app.event.EventBus
import com.lanlevel.playlet.module.welfare.adapter.WelfareAdapter
import com.lanlevel.playlet.network.response.Task

/**
 * Button of a staged task: 立即领取 (status 1) claims, 去看剧 sends the user to the theater tab;
 * a finished task (已完成) does nothing.
 */
class ButtonClickListener(val adapter: WelfareAdapter, val view: View, val task: Task) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (task.status == 1) {
            adapter.everydayListener?.onDirectComplete(task)
        } else if (task.finishNum != task.maxStage || task.status < 2) {
            EventBus.post(1, "Jump_to_theater")
        }
    }
}
