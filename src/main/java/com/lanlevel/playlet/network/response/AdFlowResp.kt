package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * code is a non-null Int, while data and msg may both be missing.
 */
data class AdFlowResp(
    @JsonName("data")
    val data: AdFlowData?,
    @JsonName("msg")
    val message: String?,
    @JsonName("code")
    val code: Int
)
