package com.lanlevel.playlet.network.request

import json.FieldName

/**
 * playletId and isFollowing default to 0; isFollowing is an Int, not a Boolean.
 */
class FollowReq {

    @FieldName("playlet_id")
    var playletId:Int?=0

    @FieldName("is_following")
    var isFollowing:Int?=0

    var sign:String? =""
}
