/*
 * Gson-mapped settings for free viewing and ad spacing, all non-null Ints: free-watch duration and
 * episode count, gap, and starting ad episode.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class FlowAdSetting(
    @SerializedName("free_watch_playlet_duration")
    val freeWatchPlayletDuration: Int,
    @SerializedName("free_watch_playlet_episode_num")
    val freeWatchPlayletEpisodeNum: Int,
    @SerializedName("gap_episode_num")
    val gapEpisodeNum: Int,
    @SerializedName("signal_playlet_ad_start_episode_num")
    val signalPlayletAdStartEpisodeNum: Int
)
