/*
 * Ties one playlet to its category and page number; all three are required.
 */
package com.lanlevel.playlet.network.response

data class CategoryPlayletWrapper(val playlet: Playlet, val category: CategoryDetail, val page: Int)
