package com.lanlevel.playlet.station

import com.google.gson.annotations.SerializedName

/**
 * The payload may be null, so callers must check it before use.
 */
data class WidData(@SerializedName("data") val data: Data?) {
    /** wid arrives Base64-encoded and XOR-ed with the MD5 of the request key. */
    data class Data(
        @SerializedName("wid") val wid: String?,
        @SerializedName("source_channel") val source_channel: String?,
    )
}
