/*
 * Holds one category's settings from a network response; every field is nullable and defaults to
 * null.
 */
package com.lanlevel.playlet.network.response

data class CategoryDetail(
    val badge: Int? = null,
    val cate_idx: String? = null,
    val is_default: Int? = null,
    val name: String? = null,
    val position_id: String? = null,
    val sort: Int? = null,
    val tag_ids: List<String>? = null,
    val type: Int? = null
)
