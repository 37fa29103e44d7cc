package com.lanlevel.playlet.station

import com.google.gson.annotations.SerializedName

/**
 * The payload may be null, so callers must check it before use.
 */
data class WidData(@SerializedName("data") val data: Data?)
