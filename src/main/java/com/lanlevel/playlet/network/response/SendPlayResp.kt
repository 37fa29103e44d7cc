package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

// 短剧正片数据
data class SendPlayResp(

    // 业务数据
    @SerializedName("data")
    val data: PlayletData?,

    // 接口msg
    @SerializedName("msg")
    val message: String?,

    // 接口状态码
    @SerializedName("code")
    val code: Int?
)
