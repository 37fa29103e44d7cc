/*
 * Describes one watched episode for Gson: playlet id, episode index, video and cover URLs and a
 * Long watch_at; the field watchingEpisodeCoverUrl maps to episode_cover_url.
 */
package com.lanlevel.playlet.network.request

import com.google.gson.annotations.SerializedName

class WatchPlayletReq{

    @SerializedName("episode_index")
    var episodeIndex:Int?=null

    @SerializedName("playlet_id")
    var playletId:Int?=null

    @SerializedName("episode_video_url")
    var episodeVideoUrl:String?=null

    @SerializedName("episode_cover_url")
    var watchingEpisodeCoverUrl:String?=null

    @SerializedName("watch_at")
    var watchAt:Long?=null
}
