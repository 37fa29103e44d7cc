package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * code is always set; data and msg may be null.
 */
data class ConfigResp(
    @c_2("data")
    val data: ConfigData?,
    @c_2("message")
    val msg: String?,
    @c_2("code")
    val code: Int,
)
