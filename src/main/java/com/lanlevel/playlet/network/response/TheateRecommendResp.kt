package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Same result and message envelope as TheateCategaryResp, but data is Data.
 */
data class TheateRecommendResp(
    @c_2("data") var `data`: Data,
    @c_2("message")  var message: String,
    @c_2("result") var result: Boolean
)
