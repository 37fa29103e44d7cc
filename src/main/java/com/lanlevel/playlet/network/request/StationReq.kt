package com.lanlevel.playlet.network.request

import json.FieldName

class StationReq {

    //注解表示的是向后端发起请求时，参数的key值
    @FieldName("channel")
    var channel: String? = null
    @FieldName("secret")
    var secret: String? = null
    /**
     * The w_data property is sent under the key "data" here.
     */
    @FieldName("data")
    var w_data: String? = null
    @FieldName("project")
    var project: Int? = 1
    @FieldName("os")
    var os: Int? = 1
}
