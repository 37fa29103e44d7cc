package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * charge is a nullable string, not a number, so parse it before doing arithmetic.
 */
data class MemberPayData(
    @c_2("charge")
    val charge: String?
)
