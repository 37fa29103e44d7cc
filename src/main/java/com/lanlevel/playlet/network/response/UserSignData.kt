package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Either amount may be null, so callers must handle a missing value.
 */
data class UserSignData(

    @c_2("add_cash_num")
    val addCashNum: Int?,
    @c_2("add_coin_num")
    val addCoinNum: Int?,
)
