package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * data is nullable, so check code and data before reading data.
 */
data class TaskListResp(
    @JsonName("data") val data: TaskListData?,
    @JsonName("msg") val message: String?,
    @JsonName("code") val code: Int
)
