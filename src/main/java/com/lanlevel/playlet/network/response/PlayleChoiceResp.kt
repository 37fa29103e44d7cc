package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Unlike PlayEpisodeResp, every field is non-nullable and declared as a mutable var.
 */
data class PlayleChoiceResp(
    @c_2("data")
    var data: Data,

    @c_2("msg")
    var message: String,

    @c_2("code")
    var code: Int
)
