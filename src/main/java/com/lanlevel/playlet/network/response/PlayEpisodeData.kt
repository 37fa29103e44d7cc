/*
 * Gson reads the episode_list array into Episode objects and playlet_data into one Playlet.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class PlayEpisodeData (
    @SerializedName("episode_list") val episodeList: List<Episode>,
    @SerializedName("playlet_data") val playletData: Playlet
)
