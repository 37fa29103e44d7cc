package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Holds separate Android and iOS app ids; every field is nullable, so check each before use.
 */
data class FlowPartnerAppid(
    @c_2("android_appid")
    val androidAppid: String?,
    @c_2("ios_appid")
    val iosAppid: String?,
    @c_2("mode")
    val mode: Int?,
    @c_2("partner_id")
    val partnerId: Int?,
    @c_2("partner_name")
    val partnerName: String?,
    @c_2("statistical_code")
    val statisticalCode: String?
)
