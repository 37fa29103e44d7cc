package app.eventmodel

import w6.c_2

/**
 * adEcode and adecode are separate fields with different keys, so keep them apart. duration and
 * ecpm are Strings here, unlike the Long duration in OpenShowRecord.
 */
data class ParamsData(
    @c_2("show_id")
    val showId: String?,
    @c_2("playlet_id")
    val playletId: Int?,
    @c_2("sort_id")
    val sortId: String?,
    @c_2("ad_unit_id")
    val adUnitId: String?,
    @c_2("policy_id")
    val policyId: String?,
    @c_2("tag_id")
    val tagId: String?,
    @c_2("partner_id")
    val partnerId: String?,
    @c_2("ad_type")
    val adType: String?,
    @c_2("ad_format")
    val adFormat: String?,
    @c_2("scene")
    val scene: String?,
    @c_2("ad_ecode")
    val adEcode: String?,
    @c_2("ecpm")
    val ecpm: String?,
    @c_2("bid_type")
    val bidType: String?,
    @c_2("render_type")
    val renderType: String?,
    @c_2("duration")
    val duration: String?,
    @c_2("adecode")
    val adecode: String?,
    @c_2("num")
    val num: Int?,
    @c_2("mode")
    val mode: Int?, //模式

) {
    /**
     * Prints every field in declaration order, nulls included.
     */
    override fun toString(): String =
        "Params(showId=$showId, playletId=$playletId, sortId=$sortId, adUnitId=$adUnitId, policyId=$policyId, " +
            "tagId=$tagId, partnerId=$partnerId, adType=$adType, adFormat=$adFormat, scene=$scene, " +
            "adEcode=$adEcode, ecpm=$ecpm, bidType=$bidType, renderType=$renderType, duration=$duration, " +
            "adecode=$adecode, num=$num, mode=$mode)"
}
