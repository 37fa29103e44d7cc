/*
 * Wraps the playlet page with a server message and a boolean result flag.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TheateCategaryResp(
    @SerializedName("data")  var `data`: TheateCategaryData,
    @SerializedName("message")  var message: String,
    @SerializedName("result")  var result: Boolean
)
