package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * Payload type is Datas; code is non-null, data and msg nullable.
 */
data class AdResp(
    @JsonName("data")
    val data: Datas?,
    @JsonName("msg")
    val message: String?,
    @JsonName("code")
    val code: Int
)
