/*
 * Envelope pairing HotSearchData with the message text and boolean result flag the server returns.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class HotSearchResp(
    @SerializedName("data") var data: HotSearchData,
    @SerializedName("message") var message: String,
    @SerializedName("result") var result: Boolean
)
