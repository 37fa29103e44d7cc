package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * All three strings are nullable, so button text, content text and redirect may be absent.
 */
data class PlayletFollow(
    @c_2("button_txt") val buttonTxt: String?,
    @c_2("content_txt") val contentTxt: String?,
    @c_2("redirct_url") val redirctUrl: String?
)
