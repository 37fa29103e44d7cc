/*
 * Holds one daily module parsed by Gson from JSON, grouping its task list with the name, title,
 * sort order and type.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class DailyModule(
    @SerializedName("name") val name: String?,
    @SerializedName("sort") val sort: Int?,
    @SerializedName("task_list") val taskList: MutableList<Task>?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: Int?
)
