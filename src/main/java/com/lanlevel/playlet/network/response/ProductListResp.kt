package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * data may be null, so callers must check it before reading the product list.
 */
data class ProductListResp(
    @c_2("data")
    val `data`: ProductListData?
)
