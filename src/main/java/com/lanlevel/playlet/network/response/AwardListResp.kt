/*
 * Gson reply wrapping a nullable award list payload with msg and code.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class AwardListResp(
    @SerializedName("data")
    val data: AwardListData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int
)
