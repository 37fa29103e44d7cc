/*
 * Gson binds three nullable strings to button_txt, content_txt and redirct_url. Each name must
 * match its JSON key exactly.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class PlayletFollow(
    @SerializedName("button_txt") val buttonTxt: String?,
    @SerializedName("content_txt") val contentTxt: String?,
    @SerializedName("redirct_url") val redirctUrl: String?
)
