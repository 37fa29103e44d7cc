package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * adData is nullable, so callers must handle a missing value.
 */
data class Datas(
    @c_2("ad_data")
    val adData: AdData?
)
