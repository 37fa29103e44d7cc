/*
 * Describes the task-list payload that Gson fills from snake_case JSON keys: user flags, finished
 * tasks, reward rate and nested task modules.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only welfareId is a non-null Int; every other field is nullable.
 */
data class TaskListData(
    @SerializedName("finish_task_list") val finishTaskList: List<Task>?,
    @SerializedName("is_new_user") val isNewUser: Int?,
    @SerializedName("is_vip") val isVip: Int?,
    @SerializedName("new_user_end") val newUserEnd: String?,
    @SerializedName("new_user_start") val newUserStart: String?,
    @SerializedName("task_module") val taskModule: TaskModule?,
    @SerializedName("welfare_id") val welfareId: Int,
    @SerializedName("withdraw_rate") val withdrawRate: Int?
)
