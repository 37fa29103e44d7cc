package app.eventmodel

import w6.c_2

/**
 * page is a String here, while VideoPlay and ResourceCorrelation use Int.
 */
data class TheaterField(
    @c_2("page") var page: String?,
    @c_2("resource_id") val resourceId: Int?,
    @c_2("policy_id") val policyId: Int?,
    @c_2("plan_id") val planId: Int?,
    @c_2("sort_id") val sortId: Int?
) {
}
