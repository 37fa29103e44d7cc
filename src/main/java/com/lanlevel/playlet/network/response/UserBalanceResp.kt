package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * The property is message but its annotation value is msg, so search by both.
 */
data class UserBalanceResp(
    @c_2("data") val data: UserBalanceData?,
    @c_2("msg") val message: String?,
    @c_2("code") val code: Int
)
