/*
 * Holds fifteen nullable values that Gson maps to the annotated JSON keys; only playletId can be
 * reassigned.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

/**
 * sortId is an Int here but a String in ResourceCorrelation, while resourceId and policyId are
 * Strings here but Ints there, so each JSON value must match this class's types.
 */
data class VideoPlay(
    /**
     * 主要参数：playlet_id:短剧id
     */
    @SerializedName("playlet_id") var playletId: Int?,
    @SerializedName("episode_id") val episodeId: String?,
    @SerializedName("sort_id") val sortId: Int?,
    @SerializedName("source") val source: String?,
    @SerializedName("resource_id") val resourceId: String?,
    @SerializedName("policy_id") val policyId: String?,
    @SerializedName("duration") val duration: String?,
    @SerializedName("page") val page: Int?,
    @SerializedName("schedule") val schedule: Int?,
    @SerializedName("target") val target: Int?,
    @SerializedName("binary") val binary: Int?,
    @SerializedName("free") val free: Int?,
    @SerializedName("mode") val mode: Int?,
    @SerializedName("scene") val scene: Int?,
    @SerializedName("serial_no") val serialNo: Int?
) {
}
