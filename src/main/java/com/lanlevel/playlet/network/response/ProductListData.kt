package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Only isFirstCharge is non-null; a null productList differs from an empty one.
 */
data class ProductListData(
    @c_2("is_first_charge")
    val isFirstCharge: Int,
    @c_2("policy_id")
    val policyId: Int?,
    @c_2("product_list")
    val productList: List<Product>?
)
