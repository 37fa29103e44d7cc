/*
 * Wraps the ad_data object of AdFlowResp.data as a nullable AdTypeData.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class AdFlowData(
    @SerializedName("ad_data")
    val adData: AdTypeData?
)
