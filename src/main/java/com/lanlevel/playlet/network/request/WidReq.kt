package com.lanlevel.playlet.network.request

import json.FieldName

class WidReq {
    @FieldName("channel")
    var channel: String? = null
    @FieldName("secret")
    var secret: String? = null
    /**
     * The key here is "w_data", unlike StationReq, which sends the same property as "data".
     */
    @FieldName("w_data")
    var w_data: String? = null
    @FieldName("project")
    var project: Int? = 1
    @FieldName("os")
    var os: Int? = 1
}
