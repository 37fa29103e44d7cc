package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * 提现記錄
 */
data class Record(

    /**
     * 申请账号
     */
    @c_2("account_name")
    val accountName: String?,

    /**
     * 已提现彩金金额
     */
    @c_2("amount")
    val amount: Double?,

    /**
     * 申请日期
     */
    @c_2("apply_date")
    val applyDate: String?,

    /**
     * 备注信息
     */
    @c_2("reason")
    val reason: String?,

    /**
     * 状态
     */
    @c_2("status")
    val status: Int?,

    /**
     * 显示标题
     */
    @c_2("title")
    val title: String?,

    /**
     * 转移日期
     */
    @c_2("transfer_date")
    val transferDate: String?

)
