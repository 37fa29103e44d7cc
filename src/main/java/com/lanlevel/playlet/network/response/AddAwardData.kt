package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * Both amounts are non-null Ints, unlike the nullable fields of the other responses.
 */
data class AddAwardData(
    @JsonName("add_cash_num")
    val addCashNum: Int,
    @JsonName("add_coin_num")
    val addCoinNum: Int
)
