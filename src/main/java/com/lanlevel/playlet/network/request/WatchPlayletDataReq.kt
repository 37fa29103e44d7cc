package com.lanlevel.playlet.network.request

import json.FieldName

class WatchPlayletDataReq {
    @FieldName("data")
    var  data:String?=null

    var sign:String?=null
}
