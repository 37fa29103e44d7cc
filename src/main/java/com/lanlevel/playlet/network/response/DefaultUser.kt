package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * avatar is nullable with no default, so it may be missing.
 */
data class DefaultUser(
    @c_2("avatar") val avatar: String?
)
