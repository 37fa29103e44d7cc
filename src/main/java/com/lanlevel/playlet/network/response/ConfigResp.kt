/*
 * Wraps the configuration call's result with nullable ConfigData, the message exposed as msg, and
 * a non-null code.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class ConfigResp(
    @SerializedName("data")
    val data: ConfigData?,
    @SerializedName("message")
    val msg: String?,
    @SerializedName("code")
    val code: Int,
)
