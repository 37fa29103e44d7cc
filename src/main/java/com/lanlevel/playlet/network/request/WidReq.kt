/*
 * Same fields as StationReq, but w_data serializes under "w_data" rather than "data"; project and
 * os default to 1.
 */
package com.lanlevel.playlet.network.request

import com.google.gson.annotations.SerializedName

class WidReq {
    @SerializedName("channel")
    var channel: String? = null
    @SerializedName("secret")
    var secret: String? = null
    @SerializedName("w_data")
    var w_data: String? = null
    @SerializedName("project")
    var project: Int? = 1
    @SerializedName("os")
    var os: Int? = 1
}
