/*
 * Follow request body; is_following is sent as an integer, and both ids default to 0.
 */
package com.lanlevel.playlet.network.request

import com.google.gson.annotations.SerializedName

class FollowReq {

    @SerializedName("playlet_id")
    var playletId:Int?=0

    @SerializedName("is_following")
    var isFollowing:Int?=0

    var sign:String? =""
}
