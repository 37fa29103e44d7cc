package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Status is an Int code rather than a Boolean result; only code is non-null.
 */
data class IndexTabResp(
    @c_2("data")
    val data: IndexTabData?,
    @c_2("msg")
    val message: String?,
    @c_2("code")
    val code: Int,
)
