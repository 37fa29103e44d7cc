/*
 * Wraps the ad_data object of a flow setting reply as a nullable FlowAdData.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class AdFlowSettingData(
    @SerializedName("ad_data")
    val adData: FlowAdData?
)
