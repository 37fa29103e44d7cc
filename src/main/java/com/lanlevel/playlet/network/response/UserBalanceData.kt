package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Both counts are non-null Ints and are never Strings, unlike the paging fields.
 */
data class UserBalanceData(
    @c_2("cash_num") val cashNum: Int,
    @c_2("coin_num") val coinNum: Int
)
