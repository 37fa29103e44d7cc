/*
 * Gson model of integer episode and duration counts under free_watch, gap and signal_playlet keys.
 * Unlike the other response models, every field is a non-nullable Int.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class NormalFlowSettingData(
    @SerializedName("free_watch_playlet_duration")
    val freeWatchPlayletDuration: Int,
    @SerializedName("free_watch_playlet_episode_num")
    val freeWatchPlayletEpisodeNum: Int,
    @SerializedName("gap_episode_num")
    val gapEpisodeNum: Int,
    @SerializedName("gap_time_num")
    val gapTimeNum: Int,
    @SerializedName("signal_playlet_ad_start_episode_num")
    val signalPlayletAdStartEpisodeNum: Int
)
