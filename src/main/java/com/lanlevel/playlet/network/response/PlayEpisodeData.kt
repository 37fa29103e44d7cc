package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Both lists are non-nullable here; the data field wrapping this object in PlayEpisodeResp may be
 * null.
 */
data class PlayEpisodeData (
    @c_2("episode_list") val episodeList: List<Episode>,
    @c_2("playlet_data") val playletData: Playlet
)
