/*
 * Gson envelope for an episode unlock reply: a code, the message key mapped to msg, and nullable
 * UnlockData.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class EpisodeUnlockResp(
    @SerializedName("data") val data: UnlockData?,
    @SerializedName("message") val msg: String?,
    @SerializedName("code") val code: Int
)
