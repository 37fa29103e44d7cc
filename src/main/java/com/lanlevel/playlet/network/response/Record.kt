package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * 提现記錄
 */
data class Record(

    /**
     * 申请账号
     */
    @SerializedName("account_name")
    val accountName: String?,

    /**
     * 已提现彩金金额
     */
    @SerializedName("amount")
    val amount: Double?,

    /**
     * 申请日期
     */
    @SerializedName("apply_date")
    val applyDate: String?,

    /**
     * 备注信息
     */
    @SerializedName("reason")
    val reason: String?,

    /**
     * 状态
     */
    @SerializedName("status")
    val status: Int?,

    /**
     * 显示标题
     */
    @SerializedName("title")
    val title: String?,

    /**
     * 转移日期
     */
    @SerializedName("transfer_date")
    val transferDate: String?

)
