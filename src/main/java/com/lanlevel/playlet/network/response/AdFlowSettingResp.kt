/*
 * Same envelope shape as AdFlowResp, but code is a nullable Int and data holds AdFlowSettingData.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class AdFlowSettingResp(
    @SerializedName("data")
    val data: AdFlowSettingData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int?
)
