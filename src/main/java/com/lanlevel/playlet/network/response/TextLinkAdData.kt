/*
 * Holds a text-link ad entry parsed by Gson: optional ad details, award amount, statistics code,
 * title and type.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TextLinkAdData(
    @SerializedName("ad_data") val adData: AdDataX?,
    @SerializedName("award_num") val awardNum: String,
    @SerializedName("statistical_code") val statisticalCode: String,
    @SerializedName("title") val title: String,
    @SerializedName("type") val type: Int?)
