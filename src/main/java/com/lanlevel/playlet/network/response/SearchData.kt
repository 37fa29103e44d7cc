/*
 * Gson page of search results; page, page_size and total are kept as strings, alongside the
 * Playlet list.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class SearchData(
    @SerializedName("page")
    var page: String,
    @SerializedName("page_size")
    var pageSize: String,
    @SerializedName("playlet_list")
    var playletList: List<Playlet>,
    @SerializedName("total")
    var total: String
)
