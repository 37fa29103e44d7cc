/*
 * Envelope for withdrawal-record replies: data payload, "msg" text as message, numeric code.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class WithdrawRecordResp(
    @SerializedName("data")
    val `data`: WithdrawRecordData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int
)
