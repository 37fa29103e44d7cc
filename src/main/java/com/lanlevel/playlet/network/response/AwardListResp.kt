package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * data is nullable too, so reaching awardList takes two null checks.
 */
data class AwardListResp(
    @c_2("data")
    val data: AwardListData?,
    @c_2("msg")
    val message: String?,
    @c_2("code")
    val code: Int
)
