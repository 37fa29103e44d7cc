/*
 * Gson reads a playlet and a page type, and both are nullable.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class PlayletData(
    @SerializedName("playlet_data") val playletData: Playlet?,
    @SerializedName("page_type") val pageType: Int?
)
