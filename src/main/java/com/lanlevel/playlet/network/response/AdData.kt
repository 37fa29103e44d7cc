/*
 * Gson reads one ad configuration entry into AdData. Every property is nullable, so the entry can
 * omit or null out any key.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are snake_case, such as partner_unit_id, and map to camelCase properties through
 * SerializedName.
 */
data class AdData(
    @SerializedName("id")
    val id: String?,
    @SerializedName("medium_id")
    val mediumId: String?,
    @SerializedName("os")
    val os: String?,
    @SerializedName("partner_appid_list")
    val partnerAppidList: List<PartnerAppid>?,
    @SerializedName("partner_unit_id")
    val partnerUnitId: String?,
    @SerializedName("setting")
    val setting: Setting?,
    @SerializedName("sort")
    val sort: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("unit_id")
    val unitId: String?
)
