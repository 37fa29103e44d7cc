package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * Forced and normal flow settings are separate keys; either, both or neither may be null.
 */
data class AdTypeData(
    @JsonName("force_flow_ad_data")
    val forceFlowAdData: ForceFlowAdData?,
    @JsonName("normal_flow_ad_data")
    val normalFlowAdData: NormalFlowAdData?
)
