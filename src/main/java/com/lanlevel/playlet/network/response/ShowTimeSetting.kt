/*
 * Gson model that holds an optional partner_id and a nullable list of Item entries.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class ShowTimeSetting(
    @SerializedName("item_list")
    val itemList: List<Item>?,
    @SerializedName("partner_id")
    val partnerId: String?
)
