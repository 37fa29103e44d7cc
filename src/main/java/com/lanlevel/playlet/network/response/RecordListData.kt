/*
 * Gson payload that maps the playlet_list JSON array to a mutable Playlet list.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class RecordListData(
    @SerializedName("playlet_list")
    var playletList: MutableList<Playlet>,
)
