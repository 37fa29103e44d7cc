/*
 * Gson model for one page of tab content: a block list, a has_next flag and a page size.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TabData(
    @SerializedName("block_list")
    val blockList: List<Block> = listOf(),
    @SerializedName("has_next")
    val hasNext: Int = 0,
    @SerializedName("page_size")
    val pageSize: Int = 0
)
