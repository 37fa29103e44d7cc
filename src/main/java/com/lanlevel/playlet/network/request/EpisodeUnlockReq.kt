/*
 * Episode unlock body; sign has no annotation, so Gson keys it by its field name.
 */
package com.lanlevel.playlet.network.request

import com.google.gson.annotations.SerializedName

class EpisodeUnlockReq {
    @SerializedName("episode_index_end")
    var episodeIndexEnd:Int?=null

    var sign:String?=null

    @SerializedName("playlet_id")
    var playletId:Int?=null
}
