package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Envelope with payload under "data", text under "msg", status under "code"; none nullable.
 */
data class RecordListResp(
    @c_2("data")
    var `data`: RecordListData,
    @c_2("msg")
    var message: String,
    @c_2("code")
    var code: Int,

    )
