package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * JSON key "ad_style" maps to adType; unitId is an Int here, a String in AdData.
 */
data class AdDataX(
    @JsonName("ad_style")
    val adType: Int?,
    @JsonName("partner_appid_list")
    val partnerAppidList: List<FlowPartnerAppid>?,
    @JsonName("partner_unit_id")
    val partnerUnitId: String?,
    @JsonName("unit_id")
    val unitId: Int?
)
