/*
 * Holds the parameters of one event as eighteen nullable fields, each written and read by Gson
 * under its @SerializedName key; strings and integers are mixed, so values such as ecpm and
 * duration are exchanged as JSON strings, not numbers.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

/**
 * "ad_ecode" and "adecode" are separate keys backed by separate properties, so a value sent under
 * one is not read into the other.
 */
data class ParamsData(
    @SerializedName("show_id")
    val showId: String?,
    @SerializedName("playlet_id")
    val playletId: Int?,
    @SerializedName("sort_id")
    val sortId: String?,
    @SerializedName("ad_unit_id")
    val adUnitId: String?,
    @SerializedName("policy_id")
    val policyId: String?,
    @SerializedName("tag_id")
    val tagId: String?,
    @SerializedName("partner_id")
    val partnerId: String?,
    @SerializedName("ad_type")
    val adType: String?,
    @SerializedName("ad_format")
    val adFormat: String?,
    @SerializedName("scene")
    val scene: String?,
    @SerializedName("ad_ecode")
    val adEcode: String?,
    @SerializedName("ecpm")
    val ecpm: String?,
    @SerializedName("bid_type")
    val bidType: String?,
    @SerializedName("render_type")
    val renderType: String?,
    @SerializedName("duration")
    val duration: String?,
    @SerializedName("adecode")
    val adecode: String?,
    @SerializedName("num")
    val num: Int?,
    @SerializedName("mode")
    val mode: Int?, //模式

) {
    /**
     * Lists all eighteen properties by their Kotlin names, not their JSON keys.
     */
    override fun toString(): String =
        "Params(showId=$showId, playletId=$playletId, sortId=$sortId, adUnitId=$adUnitId, policyId=$policyId, " +
            "tagId=$tagId, partnerId=$partnerId, adType=$adType, adFormat=$adFormat, scene=$scene, " +
            "adEcode=$adEcode, ecpm=$ecpm, bidType=$bidType, renderType=$renderType, duration=$duration, " +
            "adecode=$adecode, num=$num, mode=$mode)"
}
