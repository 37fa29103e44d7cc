/*
 * Holds the TaskDetail found under task_detail, or null when that key is absent.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TaskDetailData(
    @SerializedName("task_detail")
    val taskDetail: TaskDetail?
)
