/*
 * Maps a task's taskType to a list item view type. Types 2 and 7 give view type 2, and every other
 * value, including 1 and 3, gives 3; for example, taskType 5 renders as view type 3.
 */
package app.welfare2

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.lanlevel.playlet.network.response.Task

class TaskViewTypeResolver : BaseMultiTypeDelegate<Task>() {
    override fun getItemType(data: List<Task>, position: Int): Int {
        val task = data[position]
        return when {
            task.taskType == 1 -> 3
            task.taskType == 2 -> 2
            task.taskType == 3 -> 3
            task.taskType == 7 -> 2
            else -> 3
        }
    }
}
