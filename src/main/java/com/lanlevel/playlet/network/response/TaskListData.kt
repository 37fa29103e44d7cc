package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * Only welfareId is non-null; every other field, including the task lists and modules, needs a
 * null check.
 */
data class TaskListData(
    @JsonName("finish_task_list") val finishTaskList: List<Task>?,
    @JsonName("is_new_user") val isNewUser: Int?,
    @JsonName("is_vip") val isVip: Int?,
    @JsonName("new_user_end") val newUserEnd: String?,
    @JsonName("new_user_start") val newUserStart: String?,
    @JsonName("task_module") val taskModule: TaskModule?,
    @JsonName("welfare_id") val welfareId: Int,
    @JsonName("withdraw_rate") val withdrawRate: Int?
)
