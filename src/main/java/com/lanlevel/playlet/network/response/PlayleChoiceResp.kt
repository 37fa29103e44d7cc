/*
 * Wraps a server reply of data, msg and code read by Gson, with msg exposed as message.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class PlayleChoiceResp(
    @SerializedName("data")
    var data: Data,

    @SerializedName("msg")
    var message: String,

    @SerializedName("code")
    var code: Int
)
