package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * All three fields are nullable, so none can be assumed present.
 */
data class AppInfo(
    @c_2("download_url")
    val downloadUrl: String?,
    @c_2("latest_ver")
    val latestVer: String?,
    @c_2("update_log")
    val log: String?
)
