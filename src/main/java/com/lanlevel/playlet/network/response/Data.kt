package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Property resourceId is tagged position_id; page and pageSize are strings, not numbers.
 */
data class Data(
    @c_2("page") var page: String,
    @c_2("page_size") var pageSize: String,
    @c_2("playlet_list") var playletList: List<Playlet>,
    @c_2("policy_id") var policyId: Int, //策略id
    @c_2("position_id") var resourceId: Int
)
