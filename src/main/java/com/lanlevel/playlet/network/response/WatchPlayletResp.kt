package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Uses the key "message", not "msg" like the other replies; every field is non-null.
 */
data class WatchPlayletResp(
    @c_2("data")
    var data : List<Any>,
    @c_2("message")
    var message : String,
    @c_2("code")
    var code : Int
)
