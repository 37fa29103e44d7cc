package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * This envelope uses a Boolean result, not an Int code like TouristInfoResp.
 */
data class TheateCategaryResp(
    @c_2("data")  var `data`: TheateCategaryData,
    @c_2("message")  var message: String,
    @c_2("result")  var result: Boolean
)
