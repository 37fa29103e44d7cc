/*
 * Request body like WidReq, except w_data serializes under the key "data"; project and os default
 * to 1 unless overwritten.
 */
package com.lanlevel.playlet.network.request

import com.google.gson.annotations.SerializedName

class StationReq {

    //注解表示的是向后端发起请求时，参数的key值
    @SerializedName("channel")
    var channel: String? = null
    @SerializedName("secret")
    var secret: String? = null
    @SerializedName("data")
    var w_data: String? = null
    @SerializedName("project")
    var project: Int? = 1
    @SerializedName("os")
    var os: Int? = 1
}
