package app.eventmodel

import w6.c_2

/**
 * All eight identifiers are nullable and independent, so an instance can be built with any of them
 * absent.
 */
data class IdentityInfo(
    @c_2("android_id")
    val androidId: String?,
    @c_2("imei")
    val imei: String?,
    @c_2("oaid")
    val oaid: String?,
    @c_2("trusted_id")
    val trustedId: String?,
    @c_2("uid")
    val uid: String?,
    @c_2("web_ua")
    val webUa: String?,
    @c_2("wid")
    val wid: String?,
    @c_2("account_id")
    val accountId: String?,
) {
    override fun toString(): String =
        "Identity(android_id=$androidId, imei=$imei, oaid=$oaid, trusted_id=$trustedId, uid=$uid, " +
            "webUa=$webUa, wid=$wid, accountId=$accountId)"
}
