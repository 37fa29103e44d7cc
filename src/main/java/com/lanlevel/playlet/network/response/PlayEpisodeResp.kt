package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * 剧集数据，用于接受服务器响应对象, 服务器返回的数据结构中包含:
 * code：状态码，
 * msg：消息，
 * data：具体的内容数据等
 */
data class PlayEpisodeResp(
    @c_2("data") val data: PlayEpisodeData?,
    @c_2("msg") val message: String?,
    @c_2("code") val code: Int
)
