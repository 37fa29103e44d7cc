/*
 * Gson model that pairs a plan_id with its list of Tab entries.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TabListData(
    @SerializedName("plan_id")
    var planId: Int,
    @SerializedName("tab_list")
    var tabList: List<Tab>
)
