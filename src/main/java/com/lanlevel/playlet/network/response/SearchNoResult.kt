package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * content_txt and image are both nullable, so callers need their own fallbacks.
 */
data class SearchNoResult(
    @c_2("content_txt")
    val contentTxt: String?,
    @c_2("image")
    val image: String?
)
