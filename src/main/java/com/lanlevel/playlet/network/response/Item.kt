/*
 * Gson model pairing nullable ecpm and show_time strings from a response.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("ecpm")
    val ecpm: String?,
    @SerializedName("show_time")
    val showTime: String?
)
