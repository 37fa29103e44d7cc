package com.lanlevel.playlet.network.response

import w6.c_2

// 短剧正片数据
data class SendPlayResp(

    // 业务数据
    @c_2("data")
    val data: PlayletData?,

    // 接口msg
    @c_2("msg")
    val message: String?,

    // 接口状态码
    @c_2("code")
    val code: Int?
)
