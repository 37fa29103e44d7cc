package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Unlike the other fields, code is an Int and data is non-null.
 */
data class PlayletClassifyListResp(
    @c_2("data") var data: TabListData,
    @c_2("msg") var message: String,
    @c_2("code") var code: Int
)
