/*
 * One page of playlets; has_next is an Int flag, not a Boolean.
 */
package com.lanlevel.playlet.network.response

data class CategoryPlayletList(
    val playlet_list: List<Playlet>? = null,
    val page_size: Int? = null,
    val has_next: Int? = null
)
