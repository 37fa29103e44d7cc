package com.lanlevel.playlet.network.request

import json.FieldName

class EpisodeUnlockReq {
    @FieldName("episode_index_end")
    var episodeIndexEnd:Int?=null

    var sign:String?=null

    @FieldName("playlet_id")
    var playletId:Int?=null
}
