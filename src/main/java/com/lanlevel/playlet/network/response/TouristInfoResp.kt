/*
 * Response with an integer status code, an optional message and an optional user info payload.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TouristInfoResp(
    @SerializedName("msg") val msg: String?,
    @SerializedName("code") val code: Int,
    @SerializedName("data") val data: UserInfoData?
)
