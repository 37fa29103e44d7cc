/*
 * Splash response that extends BaseInfo with mutable fields that start at zero, an empty string or
 * false.
 */
package com.lanlevel.playlet.network.response

import com.lanlevel.playlet.network.data.BaseInfo

class SplashResp:BaseInfo() {
    var isMindInstalled: Int = 0
    var date: String = ""
    var interval: Int = 0
    var isShow: Boolean = false
}
