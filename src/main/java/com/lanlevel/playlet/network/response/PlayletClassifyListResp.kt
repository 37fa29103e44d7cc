/*
 * Wraps a server reply: an Int status code, a message read from the "msg" key, and a TabListData
 * payload.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class PlayletClassifyListResp(
    @SerializedName("data") var data: TabListData,
    @SerializedName("msg") var message: String,
    @SerializedName("code") var code: Int
)
