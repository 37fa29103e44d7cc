package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Every field is nullable, so a product missing any key still builds; callers must null-check
 * prices, which are whole Ints, before use.
 */
data class Product(
    @c_2("first_price")
    val firstPrice: Int?,
    @c_2("id")
    val id: Int?,
    @c_2("name")
    val name: String?,
    @c_2("original_price")
    val originalPrice: Int?,
    @c_2("pay_channel")
    val payChannel: List<Int>?,
    @c_2("pay_limit")
    val payLimit: Int?,
    @c_2("period_num")
    val periodNum: Int?,
    @c_2("period_type")
    val periodType: Int?,
    @c_2("price")
    val price: Int?,
    @c_2("show_name")
    val showName: String?,
    @c_2("show_tag")
    val showTag: String?,
    @c_2("type")
    val type: Int?,
    @c_2("user_limit_type")
    val userLimitType: Int?,
    @c_2("withhold_type")
    val withholdType: Int?
)
