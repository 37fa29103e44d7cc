/*
 * Gson target for withdrawal page data: balance, rules, ad unit ids and two option lists.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class WithdrawListData(
    @SerializedName("balance")
    val balance: String?,
    @SerializedName("rules")
    val rules: String?,
    @SerializedName("ad_encourage_partner_unit_id")
    val adEncouragePartnerUnitId: String?,
    @SerializedName("ad_encourage_unit_id")
    val adEncourageUnitId: Int,
    @SerializedName("wx_option_list")
    val wxOptionList: List<Option>?,
    @SerializedName("zfb_option_list")
    val zfbOptionList: List<Option>?
)
