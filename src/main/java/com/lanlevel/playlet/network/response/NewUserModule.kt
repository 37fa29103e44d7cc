package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * The task list and each task in it may be null.
 */
data class NewUserModule(
    @c_2("name")
    val name: String?,
    @c_2("sort")
    val sort: Int?,
    @c_2("task_list")
    val taskList: List<Task?>?,
    @c_2("title")
    val title: String?,
    @c_2("type")
    val type: Int?
)
