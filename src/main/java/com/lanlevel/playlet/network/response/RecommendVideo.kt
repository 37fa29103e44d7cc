package com.lanlevel.playlet.network.response

import java.io.Serializable
import w6.c_2

/**
 * Serializable with mutable fields; changing one alters equals and hashCode.
 */
data class RecommendVideo(
    @c_2("is_detail_show")
    var isDetailShow: Int,
    @c_2("title")
    var title: String,
    @c_2("video_url")
    var videoUrl: String
) : Serializable
