/*
 * Gson binds three nullable strings to the free_num, miss_txt and page_size keys, so the page size
 * stays text.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class PlayletEpisode(
    @SerializedName("free_num") val freeNum: String?,
    @SerializedName("miss_txt") val missTxt: String?,
    @SerializedName("page_size") val pageSize: String?
)
