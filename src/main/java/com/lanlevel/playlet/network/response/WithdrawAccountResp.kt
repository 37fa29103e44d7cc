/*
 * Wraps WithdrawAccountData with the reply code and msg text; data is nullable, so callers must
 * handle its absence.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class WithdrawAccountResp(
    @SerializedName("data")
    val data: WithdrawAccountData?,
    @SerializedName("msg")
    val message: String?,
    @SerializedName("code")
    val code: Int,
)
