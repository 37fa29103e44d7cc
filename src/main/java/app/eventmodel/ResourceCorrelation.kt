package app.eventmodel

import w6.c_2

/**
 * All fields are nullable; only playletId can be reassigned, so change the others through copy().
 */
data class ResourceCorrelation(
    /**
     * 主要参数：playlet_id:短剧id
     */
    @c_2("playlet_id") var playletId: Int?,
    @c_2("resource_id") val resourceId: Int?,
    @c_2("source") val source: String?,
    @c_2("sort_id") val sortId: String?,
    @c_2("policy_id") val policyId: Int?,
    @c_2("category_id") val categoryId: String?,
    @c_2("scene") val scene: Int?,
    @c_2("mode") val mode: Int?,
    @c_2("page") val page: Int?
) {
}
