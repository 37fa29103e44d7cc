/*
 * Holds the two withdrawal account strings, read from wx_account and zfb_account, plus optional
 * msg text.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class WithdrawAccountData(
    @SerializedName("wx_account")
    val wxAccount: String?,
    @SerializedName("zfb_account")
    val zfbAccount: String?,
    @SerializedName("msg")
    val message: String?
)
