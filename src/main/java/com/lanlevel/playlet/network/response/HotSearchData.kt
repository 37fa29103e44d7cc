package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * playletList holds Playlet items, unlike HomeData, which holds PlayletBto.
 */
data class HotSearchData(
    @c_2("playlet_list") var playletList: List<Playlet>
)
