/*
 * Gson model for one page of playlets, with page, page size and total kept as strings.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class HomeData(
    @SerializedName("page") var page: String,
    @SerializedName("page_size") var pageSize: String,
    @SerializedName("playlet_list") var playletList: List<PlayletBto>,
    @SerializedName("total") var total: String
)
