package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Either account may be null; this msg is separate from the wrapper's msg.
 */
data class WithdrawAccountData(
    @c_2("wx_account")
    val wxAccount: String?,
    @c_2("zfb_account")
    val zfbAccount: String?,
    @c_2("msg")
    val message: String?
)
