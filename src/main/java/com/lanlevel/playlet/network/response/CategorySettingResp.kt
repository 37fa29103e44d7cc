/*
 * Response envelope carrying the category setting plan; data is null when missing.
 */
package com.lanlevel.playlet.network.response

data class CategorySettingResp(
    val data: CategorySetting? = null,
)
