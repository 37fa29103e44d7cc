/*
 * Holds five nullable values for Gson's annotated JSON keys; page is a String here but an Int in
 * VideoPlay.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

data class TheaterField(
    @SerializedName("page") var page: String?,
    @SerializedName("resource_id") val resourceId: Int?,
    @SerializedName("policy_id") val policyId: Int?,
    @SerializedName("plan_id") val planId: Int?,
    @SerializedName("sort_id") val sortId: Int?
) {
}
