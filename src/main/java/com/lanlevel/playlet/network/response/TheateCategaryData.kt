package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * page, pageSize and total are Strings; parse them before any paging arithmetic.
 */
data class TheateCategaryData(
    @c_2("page")  var page: String,
    @c_2("page_size") var pageSize: String,
    @c_2("playlet_list") var playletList: List<Playlet>,
    @c_2("total") var total: String
)
