package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Search envelope: data, msg and code are non-null, unlike the nullable SendPlayResp fields.
 */
data class SearchResp(
    @c_2("data")
    var `data`: SearchData,
    @c_2("msg")
    var message: String,
    @c_2("code")
    var code: Int,
    )
