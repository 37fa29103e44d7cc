package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * All three fields are non-null, mutable vars; result is a Boolean.
 */
data class HomePlayletListBot(
    @c_2("data") var data: HomeData,
    @c_2("message") var message: String,
    @c_2("result") var result: Boolean
)
