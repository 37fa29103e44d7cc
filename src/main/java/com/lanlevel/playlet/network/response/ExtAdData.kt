/*
 * Gson target for extra ad settings: an ad type, partner and own unit ids, and a list of partner
 * app ids, each nullable.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class ExtAdData(
    @SerializedName("ad_type") val adType: Int?,
    @SerializedName("partner_appid_list") val partnerAppidList: List<PartnerAppid>?,
    @SerializedName("partner_unit_id") val partnerUnitId: String?,
    @SerializedName("unit_id") val unitId: String?
)
