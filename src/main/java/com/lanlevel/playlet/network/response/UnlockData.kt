package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * episodeList may be null, which is distinct from an empty list.
 */
data class UnlockData(
    @c_2("episode_list") val episodeList: List<Episode>?
)
