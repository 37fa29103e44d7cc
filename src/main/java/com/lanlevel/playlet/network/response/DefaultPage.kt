package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * pageType is non-null and has no default, unlike most fields here.
 */
data class DefaultPage(
    @c_2("page_type") var pageType: Int //页面类型
)
