package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so none can be assumed present.
 */
data class AppInfo(
    @SerializedName("download_url")
    val downloadUrl: String?,
    @SerializedName("latest_ver")
    val latestVer: String?,
    @SerializedName("update_log")
    val log: String?,
    @SerializedName("policy")
    val policy: Int?,
    @SerializedName("md5")
    val md5: String?
)
