package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Only code is non-null; property msg is tagged message, and data may be null.
 */
data class EpisodeUnlockResp(
    @c_2("data") val data: UnlockData?,
    @c_2("message") val msg: String?,
    @c_2("code") val code: Int
)
