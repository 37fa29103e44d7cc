package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Both fields are nullable, so a protocol may lack a name or a scheme URL.
 */
data class Protocol(
    @c_2("name")
    val name: String?,
    @c_2("scheme_url")
    val schemeUrl: String?
)
