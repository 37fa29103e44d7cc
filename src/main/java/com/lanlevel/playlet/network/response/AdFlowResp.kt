/*
 * Envelope for a flow ad reply: code is a non-null Int, msg maps to message, and data carries
 * AdFlowData.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class AdFlowResp(
    @SerializedName("data")
    val data: AdFlowData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int
)
