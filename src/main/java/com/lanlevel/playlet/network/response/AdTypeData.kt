/*
 * Splits ad_data into forced and normal flow ad settings, and either one may be null.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class AdTypeData(
    @SerializedName("force_flow_ad_data")
    val forceFlowAdData: ForceFlowAdData?,
    @SerializedName("normal_flow_ad_data")
    val normalFlowAdData: NormalFlowAdData?
)
