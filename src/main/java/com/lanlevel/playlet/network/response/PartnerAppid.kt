package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Every field is nullable, so callers must handle any of them being absent.
 */
data class PartnerAppid(
    @c_2("android_appid") val androidAppid: String?,
    @c_2("mode") val mode: String?,
    @c_2("partner_id") val partnerId: String?,
    @c_2("partner_name") val partnerName: String?,
    @c_2("statistical_code") val statisticalCode: String?
)
