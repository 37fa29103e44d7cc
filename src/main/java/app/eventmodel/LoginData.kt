package app.eventmodel

import w6.c_2

/**
 * Keeps the generated toString, which shows property names such as adeCode.
 */
data class LoginData(
    @c_2("source")
    var source: Int?,
    @c_2("channel")
    val channel: Int?,
    @c_2("Adecode")
    val adeCode: Int?,
)
