/*
 * Gson target holding a single nullable avatar string from the response.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class DefaultUser(
    @SerializedName("avatar") val avatar: String?
)
