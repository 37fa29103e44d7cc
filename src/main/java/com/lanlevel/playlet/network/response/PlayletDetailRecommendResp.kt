/*
 * Holds one nullable RecommentData that defaults to null. With no @SerializedName, Gson matches it
 * to the JSON key "data".
 */
package com.lanlevel.playlet.network.response

data class PlayletDetailRecommendResp(
    val data: RecommentData? = null
)
