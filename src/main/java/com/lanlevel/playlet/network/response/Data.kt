/*
 * Gson target for a paged playlet list response, carrying page values, the playlet list and a
 * policy id.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key position_id fills resourceId, so the key, not the property name, governs parsing.
 */
data class Data(
    @SerializedName("page") var page: String,
    @SerializedName("page_size") var pageSize: String,
    @SerializedName("playlet_list") var playletList: MutableList<Playlet>,
    @SerializedName("policy_id") var policyId: Int, //策略id
    @SerializedName("position_id") var resourceId: Int
)
