/*
 * Gson model carrying one nullable tab string; a missing tab key leaves null.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class IndexTabData(
    @SerializedName("tab")
    val tab: String?,
)
