/*
 * Wraps a HomeData page with the server's message and a boolean result flag, decoded by Gson.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class HomePlayletListBot(
    @SerializedName("data") var data: HomeData,
    @SerializedName("message") var message: String,
    @SerializedName("result") var result: Boolean
)
