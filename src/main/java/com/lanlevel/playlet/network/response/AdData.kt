package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * Every field is nullable, so callers must handle any key being absent; sort and type stay
 * strings.
 */
data class AdData(
    @JsonName("id")
    val id: String?,
    @JsonName("medium_id")
    val mediumId: String?,
    @JsonName("os")
    val os: String?,
    @JsonName("partner_appid_list")
    val partnerAppidList: List<PartnerAppid>?,
    @JsonName("partner_unit_id")
    val partnerUnitId: String?,
    @JsonName("setting")
    val setting: Setting?,
    @JsonName("sort")
    val sort: String?,
    @JsonName("type")
    val type: String?,
    @JsonName("unit_id")
    val unitId: String?
)
