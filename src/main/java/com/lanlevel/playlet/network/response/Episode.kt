/*
 * Describes one playlet episode parsed by Gson, with cover and video URLs, index, duration and
 * flag integers.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and keys missing from the
 * JSON keep those defaults; isAd alone is var, so callers can change it after parsing.
 */
data class Episode(
    @SerializedName("cover_url") val coverUrl: String = "",
    @SerializedName("duration") val duration: Int? = null,
    @SerializedName("episode_index") val episodeIndex: Int = 0,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("info") val info: String? = null,
    @SerializedName("is_free") val isFree: Int? = null,
    @SerializedName("is_give") val isGive: Int? = null,
    @SerializedName("lovers") val lovers: Int? = null,
    @SerializedName("is_ad") var isAd: Int = 0,
    @SerializedName("video_url") val videoUrl: String = ""
)
