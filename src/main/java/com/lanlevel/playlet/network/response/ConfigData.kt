package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Every section is nullable with no default, so callers must pass each one, even as null, and
 * null-check before use.
 */
data class ConfigData(
    @c_2("app_info")
    val appInfo: AppInfo?,
    @c_2("default_user")
    val defaultUser: DefaultUser?,
    @c_2("default_page")
    val defaultPage: DefaultPage?,
    @c_2("playlet_episode")
    val playletEpisode: PlayletEpisode?,
    @c_2("playlet_follow")
    val playletFollow: PlayletFollow?,
    @c_2("protocol_list")
    val protocolList: List<Protocol>?,
    @c_2("search_no_result")
    val searchNoResult: SearchNoResult?,
    @c_2("splash_ad")
    val splashAd: SplashAd?,
    @c_2("wx_info")
    val wxInfo: WxInfo?,
    @c_2("bottom_ad")
    val bottomAd: BottomAd?,
)
