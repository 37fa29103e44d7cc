/*
 * Models the app configuration payload, with each JSON section mapped to a camelCase property
 * through Gson's SerializedName.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every section is nullable, so callers must handle any configuration block that is missing from
 * the response.
 */
data class ConfigData(
    @SerializedName("app_info")
    val appInfo: AppInfo?,
    @SerializedName("default_user")
    val defaultUser: DefaultUser?,
    @SerializedName("default_page")
    val defaultPage: DefaultPage?,
    @SerializedName("playlet_episode")
    val playletEpisode: PlayletEpisode?,
    @SerializedName("playlet_follow")
    val playletFollow: PlayletFollow?,
    @SerializedName("protocol_list")
    val protocolList: List<Protocol>?,
    @SerializedName("search_no_result")
    val searchNoResult: SearchNoResult?,
    @SerializedName("splash_ad")
    val splashAd: SplashAd?,
    @SerializedName("wx_info")
    val wxInfo: WxInfo?,
    @SerializedName("bottom_ad")
    val bottomAd: BottomAd?,
)
