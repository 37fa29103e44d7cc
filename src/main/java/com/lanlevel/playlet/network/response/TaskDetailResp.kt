package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * The data field holds TaskDetail directly, with no "task_detail" wrapper, and is nullable.
 */
data class TaskDetailResp(
    @c_2("data")
    val `data`: TaskDetail?,
    @c_2("msg")
    val message: String?,
    @c_2("code")
    val code: Int
)
