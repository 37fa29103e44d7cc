/*
 * Gson envelope pairing a RecordListData payload with the msg text and numeric code.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class RecordListResp(
    @SerializedName("data")
    var `data`: RecordListData,
    @SerializedName("msg")
    var message: String,
    @SerializedName("code")
    var code: Int,

    )
