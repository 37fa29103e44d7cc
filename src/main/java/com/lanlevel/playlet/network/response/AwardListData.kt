/*
 * Gson wrapper for the award_list array, which may be null.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class AwardListData(
    @SerializedName("award_list")
    val awardList: List<Award>?
)
