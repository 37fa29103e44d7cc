package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Both fields are nullable strings, so a numeric ecpm must be parsed before use.
 */
data class Item(
    @c_2("ecpm")
    val ecpm: String?,
    @c_2("show_time")
    val showTime: String?
)
