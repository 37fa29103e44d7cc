package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * All four counts are non-nullable Ints, unlike the nullable fields of the other response classes.
 */
data class FlowAdSetting(
    @c_2("free_watch_playlet_duration")
    val freeWatchPlayletDuration: Int,
    @c_2("free_watch_playlet_episode_num")
    val freeWatchPlayletEpisodeNum: Int,
    @c_2("gap_episode_num")
    val gapEpisodeNum: Int,
    @c_2("signal_playlet_ad_start_episode_num")
    val signalPlayletAdStartEpisodeNum: Int
)
