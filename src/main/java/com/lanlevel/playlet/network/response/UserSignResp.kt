/*
 * Wraps a sign-in reply: a required code, text read from JSON msg, and nullable UserSignData.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class UserSignResp(
    @SerializedName("data")
    val data: UserSignData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int,
)
