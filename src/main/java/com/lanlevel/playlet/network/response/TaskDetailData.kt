package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Holds one task under "task_detail"; a null taskDetail must be handled.
 */
data class TaskDetailData(
    @c_2("task_detail")
    val taskDetail: TaskDetail?
)
