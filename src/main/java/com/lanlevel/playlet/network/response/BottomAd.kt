/*
 * Gson model whose single enabled flag arrives as a nullable string.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class BottomAd(
    @SerializedName("enabled")
    val enabled: String?
)
