package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Every field is nullable, so callers must handle absent values; versionList is typed Any? and
 * needs a type check before use.
 */
data class ForceFlowAdData(
    @c_2("id") val id:Int?,
    @c_2("medium_id") val mediumId:Int?,
    @c_2("name") val name:String?,
    @c_2("os") val os:Int?,
    @c_2("partner_appid_list") val partnerAppidList:List<PartnerAppid>?,
    @c_2("partner_unit_id") val partnerUnitId:String?,
    @c_2("setting") val setting:FlowAdSetting?,
    @c_2("sort") val sort:Int?,
    @c_2("type") val type:Int?,
    @c_2("unit_id") val unitId:String?,
    @c_2("validate_period_end") val validatePeriodEnd:Int?,
    @c_2("validate_period_start") val validatePeriodStart:Int?,
    @c_2("version_list") val versionList:Any?)
