package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * All four fields, including the partner app id list, are nullable.
 */
data class ExtAdData(
    @c_2("ad_type") val adType: Int?,
    @c_2("partner_appid_list") val partnerAppidList: List<PartnerAppid>?,
    @c_2("partner_unit_id") val partnerUnitId: String?,
    @c_2("unit_id") val unitId: String?
)
