/*
 * One page of a playlet listing, in which page numbers and totals arrive as strings rather than
 * numbers.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TheateCategaryData(
    @SerializedName("page")  var page: String,
    @SerializedName("page_size") var pageSize: String,
    @SerializedName("playlet_list") var playletList: List<Playlet>,
    @SerializedName("total") var total: String
)
