/*
 * Envelope for an ad reply: msg maps to message, code is a non-null Int, and data holds Datas.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class AdResp(
    @SerializedName("data")
    val data: Datas?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int
)
