package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * Same "ad_data" key as AdFlowData, but it holds FlowAdData rather than AdTypeData.
 */
data class AdFlowSettingData(
    @JsonName("ad_data")
    val adData: FlowAdData?
)
