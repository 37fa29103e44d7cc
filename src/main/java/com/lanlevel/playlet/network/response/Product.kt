/*
 * Holds one purchasable product parsed from JSON, with each property bound to its snake_case key
 * through @SerializedName.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the JSON leaves that property null, and
 * callers must null-check prices, limits and channel lists before use.
 */
data class Product(
    @SerializedName("first_price")
    val firstPrice: Int?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("original_price")
    val originalPrice: Int?,
    @SerializedName("pay_channel")
    val payChannel: List<Int>?,
    @SerializedName("pay_limit")
    val payLimit: Int?,
    @SerializedName("period_num")
    val periodNum: Int?,
    @SerializedName("period_type")
    val periodType: Int?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("show_name")
    val showName: String?,
    @SerializedName("show_tag")
    val showTag: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("user_limit_type")
    val userLimitType: Int?,
    @SerializedName("withhold_type")
    val withholdType: Int?
)
