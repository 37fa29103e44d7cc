/*
 * Response envelope with data parsed straight into TaskDetail rather than TaskDetailData, and msg
 * read into message.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TaskDetailResp(
    @SerializedName("data")
    val `data`: TaskDetail?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int
)
