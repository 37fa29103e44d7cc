/*
 * Gson model whose only field is the nullable charge string.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class MemberPayData(
    @SerializedName("charge")
    val charge: String?
)
