package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * awardList may be null as well as empty, so handle both cases.
 */
data class AwardListData(
    @c_2("award_list")
    val awardList: List<Award>?
)
