/*
 * Gson target carrying only the page_type integer from the response.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class DefaultPage(
    @SerializedName("page_type") var pageType: Int //页面类型
)
