/*
 * Gson model of one award entry; each field maps the JSON key named in its annotation.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only remark is nullable; a missing integer key reads as 0.
 */
data class Award(
    @SerializedName("at")
    val at: Int,
    @SerializedName("atype")
    val atype: Int,
    @SerializedName("coin")
    val coin: Int,
    @SerializedName("cash")
    val cash: Int,
    @SerializedName("remark")
    val remark: String?,
    @SerializedName("rtype")
    val rtype: Int,
    @SerializedName("stage")
    val stage: Int,
    @SerializedName("task_id")
    val taskId: Int,
    @SerializedName("wfid")
    val wfid: Int
)
