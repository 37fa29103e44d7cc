/*
 * Gson model for one flow ad entry: ids, name, os, type and sort, unit ids, a FlowAdSetting and a
 * validate period given as start and end integers.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable. The partner_appid_list elements may also be null, and version_list
 * elements are left untyped as Any.
 */
data class NormalFlowAdData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("medium_id")
    val mediumId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("os")
    val os: Int?,
    @SerializedName("partner_appid_list")
    val partnerAppidList: List<PartnerAppid?>?,
    @SerializedName("partner_unit_id")
    val partnerUnitId: String?,
    @SerializedName("setting")
    val setting: FlowAdSetting?,
    @SerializedName("sort")
    val sort: Int?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("unit_id")
    val unitId: String?,
    @SerializedName("validate_period_end")
    val validatePeriodEnd: Int?,
    @SerializedName("validate_period_start")
    val validatePeriodStart: Int?,
    @SerializedName("version_list")
    val versionList: List<Any?>?
)
