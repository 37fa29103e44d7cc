package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * Unlike AdFlowResp, code is nullable here, so callers must handle a missing code.
 */
data class AdFlowSettingResp(
    @JsonName("data")
    val data: AdFlowSettingData?,
    @JsonName("msg")
    val message: String?,
    @JsonName("code")
    val code: Int?
)
