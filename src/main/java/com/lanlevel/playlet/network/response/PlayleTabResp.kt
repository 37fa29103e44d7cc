/*
 * Holds the tab response's data object, which starts as an empty TabData when Gson finds no data
 * key.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class PlayleTabResp(
    @SerializedName("data") val data: TabData = TabData()
)
