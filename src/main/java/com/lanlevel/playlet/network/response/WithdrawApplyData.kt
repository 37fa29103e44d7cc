/*
 * Maps the JSON "message" field of a withdrawal-apply payload to a nullable string.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class WithdrawApplyData(
    @SerializedName("message")
    val message: String?
)
