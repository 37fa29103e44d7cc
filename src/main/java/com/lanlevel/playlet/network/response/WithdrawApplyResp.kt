/*
 * Envelope for withdrawal-apply replies: JSON "msg" lands in message, and a missing code reads as
 * 0.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class WithdrawApplyResp(
    @SerializedName("data")
    val `data`: WithdrawApplyData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int
)
