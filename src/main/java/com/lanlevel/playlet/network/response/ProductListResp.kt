/*
 * Outer envelope whose "data" key holds the ProductListData payload, which is null when the key is
 * absent.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class ProductListResp(
    @SerializedName("data")
    val `data`: ProductListData?
)
