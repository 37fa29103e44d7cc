/*
 * Parses the JSON "appid" value into a nullable string.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class WxInfo(
    @SerializedName("appid")
    val appid: String?
)
