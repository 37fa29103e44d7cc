/*
 * Gson model holding the hot-search list of Playlet items under playlet_list.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class HotSearchData(
    @SerializedName("playlet_list") var playletList: List<Playlet>
)
