package com.lanlevel.playlet.network.response

import w6.c_2

/**
 * Property names do not always match their keys: currStage holds "fulfill_num" and finishNum holds
 * "finish_num". currStage, status, finishNum and gapSecond are var, so they can change after
 * creation. Data class equals and hashCode include them, so changing one while the instance sits
 * in a hashed collection breaks lookups.
 */
data class TaskDetail(
    @c_2("fulfill_num")
    var currStage: Int,
    @c_2("max_stage")
    val maxStage: Int,
    @c_2("show_type")
    val showType: Int?,
    @c_2("sort")
    val sort: Int?,
    @c_2("status")
    var status: Int?,
    @c_2("is_reduce_gap")
    val isReduceGap: Int,
    @c_2("task_id")
    val taskId: Int,
    @c_2("task_stage")
    val taskStage: List<TaskStage>?,
    @c_2("task_type")
    val taskType: Int?,
    @c_2("title")
    val title: String?,
    @c_2("award_cash_num")
    val awardCashNum: Int,
    @c_2("award_coin_num")
    val awardCoinNum: Int,
    @c_2("ext_coin_amount")
    val extCoinAmount: Int,
    @c_2("award_title")
    val awardTitle: String?,
    @c_2("end_time")
    val endTime: String?,
    @c_2("finish_num")
    var finishNum: Int,
    @c_2("icon")
    val icon: String?,
    @c_2("limit_num")
    val limitNum: Int,
    @c_2("start_time")
    val startTime: String?,
    @c_2("sub_title")
    val subTitle: String?,
    @c_2("ad_data")
    val adData: TaskListAdData?,
    @c_2("button")
    val button: String?,
    @c_2("prompt")
    val prompt: String?,
    @c_2("stage")
    val stage: Int,
    @c_2("stage_status")
    val stageStatus: Int,
    @c_2("category")
    val category: Int,
    @c_2("frozen")
    val frozen: Int?,
    @c_2("frozen_open")
    val frozenOpen: Int?,
    @c_2("gap")
    val gap: Int?,
    @c_2("gap_open")
    val gapOpen: Int,
    @c_2("gap_second")
    var gapSecond: Int,
    @c_2("frozen_second")
    val frozenSecond: Int,
    @c_2("welfare_id")
    val welfareId: Int
)
