/*
 * Holds the cash and coin amounts added, read as non-null Ints from add_cash_num and add_coin_num.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class AddAwardData(
    @SerializedName("add_cash_num")
    val addCashNum: Int,
    @SerializedName("add_coin_num")
    val addCoinNum: Int
)
