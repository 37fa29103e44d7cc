/*
 * Carries the device and account identifiers as nullable strings, each mapped by @SerializedName
 * to the JSON key it is written under.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

data class IdentityInfo(
    @SerializedName("android_id")
    val androidId: String?,
    @SerializedName("imei")
    val imei: String?,
    @SerializedName("oaid")
    val oaid: String?,
    @SerializedName("trusted_id")
    val trustedId: String?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("web_ua")
    val webUa: String?,
    @SerializedName("wid")
    val wid: String?,
    @SerializedName("account_id")
    val accountId: String?,
) {
    /**
     * Prints every identifier value in full, labelling webUa and accountId by their Kotlin names
     * rather than their JSON keys.
     */
    override fun toString(): String =
        "Identity(android_id=$androidId, imei=$imei, oaid=$oaid, trusted_id=$trustedId, uid=$uid, " +
            "webUa=$webUa, wid=$wid, accountId=$accountId)"
}
