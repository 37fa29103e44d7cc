/*
 * Gson-mapped response model that groups a list of Task entries with an optional name, title, sort
 * and type.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class FloatModule(
    @SerializedName("name")
    val name: String?,
    @SerializedName("sort")
    val sort: Int?,
    @SerializedName("task_list")
    val taskList: List<Task>,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: Int?
)
