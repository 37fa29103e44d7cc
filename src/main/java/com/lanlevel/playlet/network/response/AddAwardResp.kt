/*
 * Gson model of the add-award reply: a nullable data payload, a message and a status code.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class AddAwardResp(
    @SerializedName("data")
    val data: AddAwardData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int
)
