/*
 * Models a category tab from a network response and picks out its default detail entry.
 */
package com.lanlevel.playlet.network.response

data class CategoryTab(
    val badge: Int? = null,
    val detail: List<CategoryDetail>? = null,
    val is_default: Int? = null,
    val name: String? = null,
    val sort: Int? = null,
    val statistical_code: String? = null,
    val tab_idx: String? = null
) {
    /**
     * The first detail whose is_default equals 1, or null when detail is null or none match.
     */
    val defaultCategory: CategoryDetail?
        get() = detail?.firstOrNull { it.is_default == 1 }
}
