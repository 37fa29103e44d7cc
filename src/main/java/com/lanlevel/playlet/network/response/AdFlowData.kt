package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * Wraps AdTypeData under "ad_data"; the wrapper itself may be absent.
 */
data class AdFlowData(
    @JsonName("ad_data")
    val adData: AdTypeData?
)
