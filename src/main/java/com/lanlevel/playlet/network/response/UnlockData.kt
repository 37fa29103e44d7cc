/*
 * Holds a nullable episode list, which stays null when the episode_list key is missing.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class UnlockData(
    @SerializedName("episode_list") val episodeList: List<Episode>?
)
