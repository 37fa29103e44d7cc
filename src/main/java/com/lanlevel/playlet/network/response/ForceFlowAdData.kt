/*
 * Carries one flow-ad entry decoded by Gson, each property bound to its snake_case JSON key.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a missing key stays null; versionList is Any?, so Gson fills it
 * with a generic list, map, string or number.
 */
data class ForceFlowAdData(
    @SerializedName("id") val id:Int?,
    @SerializedName("medium_id") val mediumId:Int?,
    @SerializedName("name") val name:String?,
    @SerializedName("os") val os:Int?,
    @SerializedName("partner_appid_list") val partnerAppidList:List<PartnerAppid>?,
    @SerializedName("partner_unit_id") val partnerUnitId:String?,
    @SerializedName("setting") val setting:FlowAdSetting?,
    @SerializedName("sort") val sort:Int?,
    @SerializedName("type") val type:Int?,
    @SerializedName("unit_id") val unitId:String?,
    @SerializedName("validate_period_end") val validatePeriodEnd:Int?,
    @SerializedName("validate_period_start") val validatePeriodStart:Int?,
    @SerializedName("version_list") val versionList:Any?)
