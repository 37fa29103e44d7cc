/*
 * Gson model whose enabled flag arrives as a nullable string, not a boolean.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class SplashAd(
    @SerializedName("enabled")
    val enabled: String?
)
