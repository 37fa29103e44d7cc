/*
 * Gson wrapper whose data key decodes into a MemberPayData, or null if absent.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class MemberPayResp(
    @SerializedName("data")
    val data: MemberPayData?
)
