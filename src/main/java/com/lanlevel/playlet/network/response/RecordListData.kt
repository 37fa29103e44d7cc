package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Wraps the list read from "playlet_list"; the list is declared non-null.
 */
data class RecordListData(
    @c_2("playlet_list")
    var playletList: List<Playlet>,
)
