package app.eventmodel

import w6.c_2

/**
 * playletId and sortId are Int, while episodeId, resourceId, policyId and duration are Strings;
 * only playletId is var.
 */
data class VideoPlay(
    /**
     * 主要参数：playlet_id:短剧id
     */
    @c_2("playlet_id") var playletId: Int?,
    @c_2("episode_id") val episodeId: String?,
    @c_2("sort_id") val sortId: Int?,
    @c_2("source") val source: String?,
    @c_2("resource_id") val resourceId: String?,
    @c_2("policy_id") val policyId: String?,
    @c_2("duration") val duration: String?,
    @c_2("page") val page: Int?,
    @c_2("schedule") val schedule: Int?,
    @c_2("target") val target: Int?,
    @c_2("binary") val binary: Int?,
    @c_2("free") val free: Int?,
    @c_2("mode") val mode: Int?,
    @c_2("scene") val scene: Int?,
    @c_2("serial_no") val serialNo: Int?
) {
}
