/*
 * Holds the cash and coin amounts added by a sign-in, either possibly null.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class UserSignData(

    @SerializedName("add_cash_num")
    val addCashNum: Int?,
    @SerializedName("add_coin_num")
    val addCoinNum: Int?,
)
