/*
 * Gson model for the empty-search state, with optional content_txt text and image.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class SearchNoResult(
    @SerializedName("content_txt")
    val contentTxt: String?,
    @SerializedName("image")
    val image: String?
)
