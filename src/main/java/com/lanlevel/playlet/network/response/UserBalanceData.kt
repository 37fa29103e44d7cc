/*
 * Balance counts as integers, plus an optional can_cash string.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class UserBalanceData(
    @SerializedName("cash_num") val cashNum: Int,
    @SerializedName("coin_num") val coinNum: Int,
    @SerializedName("wait_cash_num") val waitCashNum: Int = 0,
    @SerializedName("can_cash") val canCash: String? = null
)
