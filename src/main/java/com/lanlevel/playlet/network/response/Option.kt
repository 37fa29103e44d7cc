/*
 * Holds one option read by Gson, each property filled from the JSON key named in its annotation.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only the two account fields are var and can change after parsing; a missing key leaves amount
 * and id at zero.
 */
data class Option(

    @SerializedName("amount") val amount: Double,
    @SerializedName("button_sub_title") val buttonSubTitle: String?,
    @SerializedName("button_title") val buttonTitle: String?,
    @SerializedName("id") val id: Int,
    @SerializedName("is_withdrawable") val isWithdrawable: Int?,
    @SerializedName("tag") val tag: String?,
    @SerializedName("task_type") val taskType: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("wx_account") var wx_account: String?,
    @SerializedName("zfb_account") var zfb_account: String?
)
