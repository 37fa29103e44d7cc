/*
 * Envelope holding a message, a boolean result flag and a Data payload read from the data key.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TheateRecommendResp(
    @SerializedName("data") var `data`: Data,
    @SerializedName("message")  var message: String,
    @SerializedName("result") var result: Boolean
)
