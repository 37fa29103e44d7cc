package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Unlike the other responses, every field is a non-null Int, so readers need no null checks.
 */
data class NormalFlowSettingData(
    @c_2("free_watch_playlet_duration")
    val freeWatchPlayletDuration: Int,
    @c_2("free_watch_playlet_episode_num")
    val freeWatchPlayletEpisodeNum: Int,
    @c_2("gap_episode_num")
    val gapEpisodeNum: Int,
    @c_2("gap_time_num")
    val gapTimeNum: Int,
    @c_2("signal_playlet_ad_start_episode_num")
    val signalPlayletAdStartEpisodeNum: Int
)
