/*
 * Gson-mapped partner record with Android and iOS app IDs, partner id and name, mode and
 * statistical code; every field is nullable.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class FlowPartnerAppid(
    @SerializedName("android_appid")
    val androidAppid: String?,
    @SerializedName("ios_appid")
    val iosAppid: String?,
    @SerializedName("mode")
    val mode: Int?,
    @SerializedName("partner_id")
    val partnerId: Int?,
    @SerializedName("partner_name")
    val partnerName: String?,
    @SerializedName("statistical_code")
    val statisticalCode: String?
)
