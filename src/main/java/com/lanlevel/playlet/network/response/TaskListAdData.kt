/*
 * Carries the ext_ad_data object of a task's ad_data, or null when it is absent.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TaskListAdData(
    @SerializedName("ext_ad_data")
    val extAdData: ExtAdData?
)
