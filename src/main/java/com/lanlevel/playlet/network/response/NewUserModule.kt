package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * The task list and each task in it may be null.
 */
data class NewUserModule(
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
