package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * data may be null, so check it before reading any account.
 */
data class WithdrawAccountResp(
    @c_2("data")
    val data: WithdrawAccountData?,
    @c_2("msg")
    val message: String?,
    @c_2("code")
    val code: Int,
)
