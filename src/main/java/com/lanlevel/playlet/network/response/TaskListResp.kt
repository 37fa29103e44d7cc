/*
 * Wraps one task-list reply as a status code, a message and an optional TaskListData.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TaskListResp(
    @SerializedName("data") val data: TaskListData?,
    @SerializedName("msg") val message: String?,
    @SerializedName("code") val code: Int
)
