package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Only isAd is mutable; URLs default to empty, episodeIndex and isAd to zero.
 */
data class Episode(
    @c_2("cover_url") val coverUrl: String = "",
    @c_2("duration") val duration: Int? = null,
    @c_2("episode_index") val episodeIndex: Int = 0,
    @c_2("id") val id: Int? = null,
    @c_2("info") val info: String? = null,
    @c_2("is_free") val isFree: Int? = null,
    @c_2("is_give") val isGive: Int? = null,
    @c_2("lovers") val lovers: Int? = null,
    @c_2("is_ad") var isAd: Int = 0,
    @c_2("video_url") val videoUrl: String = ""
)
