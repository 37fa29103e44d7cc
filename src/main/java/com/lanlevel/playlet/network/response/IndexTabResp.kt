/*
 * Envelope for IndexTabData; its JSON uses msg and an Int code, with msg read into message.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class IndexTabResp(
    @SerializedName("data")
    val data: IndexTabData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int,
)
