/*
 * Response envelope whose data holds the playlet page, null when absent.
 */
package com.lanlevel.playlet.network.response

data class CategoryPlayletResp(
    val data: CategoryPlayletList? = null
)
