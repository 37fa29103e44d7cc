/*
 * Gson envelope pairing a SearchData payload with the msg text and numeric code.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class SearchResp(
    @SerializedName("data")
    var `data`: SearchData,
    @SerializedName("msg")
    var message: String,
    @SerializedName("code")
    var code: Int,
    )
