package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * enabled is a nullable String, not a Boolean, so compare its text and allow null.
 */
data class BottomAd(
    @c_2("enabled")
    val enabled: String?
)
