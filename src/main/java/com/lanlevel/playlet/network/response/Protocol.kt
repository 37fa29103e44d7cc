/*
 * Names a protocol entry and pairs it with its scheme_url; both values are nullable.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class Protocol(
    @SerializedName("name")
    val name: String?,
    @SerializedName("scheme_url")
    val schemeUrl: String?
)
