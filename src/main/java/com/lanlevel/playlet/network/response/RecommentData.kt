/*
 * Without @SerializedName, each property name must equal its JSON key, and every field defaults to
 * null.
 */
package com.lanlevel.playlet.network.response

data class RecommentData(
    val alert_coin_title: String? = null,
    val page_size: Int? = null,
    val playlet_list: List<Playlet>? = null,
    val policy_id: Int? = null
)
