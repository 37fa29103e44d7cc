package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Same data, message and result shape as HomePlayletListBot, carrying HotSearchData instead.
 */
data class HotSearchResp(
    @c_2("data") var data: HotSearchData,
    @c_2("message") var message: String,
    @c_2("result") var result: Boolean
)
