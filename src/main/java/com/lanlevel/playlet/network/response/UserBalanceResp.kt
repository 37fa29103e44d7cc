/*
 * Balance response with a nullable balance payload, an optional message under msg, and an integer
 * status code.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class UserBalanceResp(
    @SerializedName("data") val data: UserBalanceData?,
    @SerializedName("msg") val message: String?,
    @SerializedName("code") val code: Int
)
