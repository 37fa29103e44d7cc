package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * remark is the only nullable field; every other field is a non-null Int.
 */
data class Award(
    @c_2("at")
    val at: Int,
    @c_2("atype")
    val atype: Int,
    @c_2("coin")
    val coin: Int,
    @c_2("cash")
    val cash: Int,
    @c_2("remark")
    val remark: String?,
    @c_2("rtype")
    val rtype: Int,
    @c_2("stage")
    val stage: Int,
    @c_2("task_id")
    val taskId: Int,
    @c_2("wfid")
    val wfid: Int
)
