/*
 * Holds a flow ad entry read by Gson: ad_style maps to adType, and unit_id arrives as an Int
 * rather than AdData's String.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class AdDataX(
    @SerializedName("ad_style")
    val adType: Int?,
    @SerializedName("partner_appid_list")
    val partnerAppidList: List<FlowPartnerAppid>?,
    @SerializedName("partner_unit_id")
    val partnerUnitId: String?,
    @SerializedName("unit_id")
    val unitId: Int?
)
