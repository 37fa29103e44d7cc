/*
 * Video recommendation parsed from JSON, with mutable non-nullable properties; implementing
 * Serializable lets instances pass through Java serialization.
 */
package com.lanlevel.playlet.network.response

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class RecommendVideo(
    @SerializedName("is_detail_show")
    var isDetailShow: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("video_url")
    var videoUrl: String
) : Serializable
