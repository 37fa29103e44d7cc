package com.lanlevel.playlet.network.request

import com.google.gson.annotations.SerializedName

/**
 * The log host's answer to a station report: code 0 when the events and launches were taken.
 */
data class StationDataReq(
    @SerializedName("data")
    val data: Data?,
    @SerializedName("msg")
    val msg: String?,
    @SerializedName("code")
    val code: Int
) {
    data class Data(
        @SerializedName("events")
        val events: Int?,
        @SerializedName("launches")
        val launches: Int?
    )
}
