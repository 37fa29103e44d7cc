package com.lanlevel.playlet.station

import w6.c_2

/**
 * The payload may be null, so callers must check it before use.
 */
data class WidData(@c_2("data") val data: Data?)
