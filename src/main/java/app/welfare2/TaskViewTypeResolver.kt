package app.welfare2

import app.layout.LayoutMapper
import com.lanlevel.playlet.network.response.Task

/**
 * Types 2 and 7 map to layout 2. Every other type, including unlisted ones, maps to layout 3.
 */
class TaskViewTypeResolver : LayoutMapper<Task>(0) {
    override fun getLayoutId(position: Int, data: List<Task>): Int {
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
