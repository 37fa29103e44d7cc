/*
 * Envelope for withdrawal-list replies: data payload, "msg" text as message, numeric code.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class WithdrawListResp(
    @SerializedName("data")
    val `data`: WithdrawListData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int
)
