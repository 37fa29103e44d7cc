/*
 * Payload of a product list response, nesting the Product entries.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * Only isFirstCharge is non-nullable; productList may be null as well as empty.
 */
data class ProductListData(
    @SerializedName("is_first_charge")
    val isFirstCharge: Int,
    @SerializedName("policy_id")
    val policyId: Int?,
    @SerializedName("product_list")
    val productList: List<Product>?
)
