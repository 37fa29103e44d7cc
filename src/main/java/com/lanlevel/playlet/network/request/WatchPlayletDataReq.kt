/*
 * Wraps a data string and a sign, both null by default.
 */
package com.lanlevel.playlet.network.request

import com.google.gson.annotations.SerializedName

class WatchPlayletDataReq {
    @SerializedName("data")
    var  data:String?=null

    var sign:String?=null
}
