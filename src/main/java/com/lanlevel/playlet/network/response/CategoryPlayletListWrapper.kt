/*
 * Pairs a mutable list of UI items of any type with a refresh flag.
 */
package com.lanlevel.playlet.network.response

data class CategoryPlayletListWrapper(
    val uiList: MutableList<Any> = ArrayList(),

    val isRefresh: Boolean = false
)
