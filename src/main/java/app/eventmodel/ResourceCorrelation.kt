/*
 * Holds nine nullable values that Gson maps to the JSON keys in the annotations, so renaming a
 * property leaves the JSON unchanged.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

/**
 * Only playletId is var; the rest are fixed after construction.
 */
data class ResourceCorrelation(
    /**
     * 主要参数：playlet_id:短剧id
     */
    @SerializedName("playlet_id") var playletId: Int?,
    @SerializedName("resource_id") val resourceId: Int?,
    @SerializedName("source") val source: String?,
    @SerializedName("sort_id") val sortId: String?,
    @SerializedName("policy_id") val policyId: Int?,
    @SerializedName("category_id") val categoryId: String?,
    @SerializedName("scene") val scene: Int?,
    @SerializedName("mode") val mode: Int?,
    @SerializedName("page") val page: Int?
) {
}
