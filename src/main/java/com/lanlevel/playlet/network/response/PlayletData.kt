package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Both fields are nullable, so callers must handle a missing playlet or page type.
 */
data class PlayletData(
    @c_2("playlet_data") val playletData: Playlet?,
    @c_2("page_type") val pageType: Int?
)
