package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * 剧集数据，用于接受服务器响应对象, 服务器返回的数据结构中包含:
 * code：状态码，
 * msg：消息，
 * data：具体的内容数据等
 */
data class PlayEpisodeResp(
    @SerializedName("data") val data: PlayEpisodeData?,
    @SerializedName("msg") val message: String?,
    @SerializedName("code") val code: Int
)
