package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * awardNum is a String and type is nullable, so convert and null-check before use.
 */
data class TextLinkAdData(
    @c_2("ad_data") val adData: AdDataX?,
    @c_2("award_num") val awardNum: String,
    @c_2("statistical_code") val statisticalCode: String,
    @c_2("title") val title: String,
    @c_2("type") val type: Int?)
