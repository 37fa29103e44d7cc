/*
 * Holds partner settings read by Gson; every field is nullable, so any key absent from the JSON
 * stays null.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class PartnerAppid(
    @SerializedName("android_appid") val androidAppid: String?,
    @SerializedName("mode") val mode: String?,
    @SerializedName("partner_id") val partnerId: String?,
    @SerializedName("partner_name") val partnerName: String?,
    @SerializedName("statistical_code") val statisticalCode: String?
)
