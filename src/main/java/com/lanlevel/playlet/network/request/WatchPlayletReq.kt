package com.lanlevel.playlet.network.request

import json.FieldName

class WatchPlayletReq{

    @FieldName("episode_index")
    var episodeIndex:Int?=null

    @FieldName("playlet_id")
    var playletId:Int?=null

    @FieldName("episode_video_url")
    var episodeVideoUrl:String?=null

    /**
     * The property name differs from the key, which is "episode_cover_url".
     */
    @FieldName("episode_cover_url")
    var watchingEpisodeCoverUrl:String?=null

    @FieldName("watch_at")
    var watchAt:Long?=null
}
