package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Every field is nullable, so each one must be null-checked before use.
 */
data class FloatModule(
    @c_2("name")
    val name: String?,
    @c_2("sort")
    val sort: Int?,
    @c_2("task_list")
    val taskList: List<Task>?,
    @c_2("title")
    val title: String?,
    @c_2("type")
    val type: Int?
)
