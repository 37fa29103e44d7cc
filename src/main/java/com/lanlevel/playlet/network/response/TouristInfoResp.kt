package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * data is nullable while code is not, so check data before reading it.
 */
data class TouristInfoResp(
    @c_2("msg") val msg: String?,
    @c_2("code") val code: Int,
    @c_2("data") val data: UserInfoData?
)
