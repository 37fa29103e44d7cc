package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Only amount and id are non-nullable. The two account fields are var, so they can be reassigned
 * after construction.
 */
data class Option(

    @c_2("amount") val amount: Double,
    @c_2("button_sub_title") val buttonSubTitle: String?,
    @c_2("button_title") val buttonTitle: String?,
    @c_2("id") val id: Int,
    @c_2("is_withdrawable") val isWithdrawable: Int?,
    @c_2("tag") val tag: String?,
    @c_2("task_type") val taskType: Int?,
    @c_2("title") val title: String?,
    @c_2("wx_account") var wx_account: String?,
    @c_2("zfb_account") var zfb_account: String?
)
