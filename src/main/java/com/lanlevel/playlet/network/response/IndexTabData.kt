package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * tab is nullable, so callers must handle it being absent.
 */
data class IndexTabData(
    @c_2("tab")
    val tab: String?,
)
