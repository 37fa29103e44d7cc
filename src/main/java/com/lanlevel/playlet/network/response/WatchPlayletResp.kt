/*
 * Server reply with a code, text read from JSON message rather than msg, and an untyped data list.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class WatchPlayletResp(
    @SerializedName("data")
    var data : List<Any>,
    @SerializedName("message")
    var message : String,
    @SerializedName("code")
    var code : Int
)
