package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * data may be null, so reaching charge takes two null checks.
 */
data class MemberPayResp(
    @c_2("data")
    val data: MemberPayData?
)
