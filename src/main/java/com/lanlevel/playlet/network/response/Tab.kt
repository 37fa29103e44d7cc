/*
 * Gson model for one tab: its index and name, both non-null and mutable.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class Tab(
    @SerializedName("tab_idx")
    var tabIdx: Int,
    @SerializedName("tab_name")
    var tabName: String
)
