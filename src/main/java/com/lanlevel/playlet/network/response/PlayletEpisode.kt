package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * The counts are nullable strings, so they must be null-checked and parsed before use.
 */
data class PlayletEpisode(
    @c_2("free_num") val freeNum: String?,
    @c_2("miss_txt") val missTxt: String?,
    @c_2("page_size") val pageSize: String?
)
