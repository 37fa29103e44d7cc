package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Both data and message may be null, so check them as well as code.
 */
data class AddAwardResp(
    @c_2("data")
    val data: AddAwardData?,
    @c_2("msg")
    val message: String?,
    @c_2("code")
    val code: Int
)
