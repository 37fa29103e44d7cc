package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Only code is non-null; data and message may be absent.
 */
data class UserSignResp(
    @c_2("data")
    val data: UserSignData?,
    @c_2("msg")
    val message: String?,
    @c_2("code")
    val code: Int,
)
