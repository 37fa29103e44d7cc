/*
 * Describes one task as Gson reads it from a JSON response, with each property bound to its JSON
 * key by @SerializedName rather than by its Kotlin name. TaskDetailResp carries it directly as its
 * data, TaskDetailData nests it under task_detail, and its ad_data key is read into a
 * TaskListAdData.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * currStage reads the key fulfill_num, so that property and its key have different names. Only
 * currStage, status, finishNum and gapSecond are var and may change after parsing. Gson builds the
 * object without calling this constructor, so a missing key leaves a non-null Int at 0.
 */
data class TaskDetail(
    @SerializedName("fulfill_num")
    var currStage: Int,
    @SerializedName("max_stage")
    val maxStage: Int,
    @SerializedName("show_type")
    val showType: Int?,
    @SerializedName("sort")
    val sort: Int?,
    @SerializedName("status")
    var status: Int?,
    @SerializedName("is_reduce_gap")
    val isReduceGap: Int,
    @SerializedName("task_id")
    val taskId: Int,
    @SerializedName("task_stage")
    val taskStage: List<TaskStage>?,
    @SerializedName("task_type")
    val taskType: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("award_cash_num")
    val awardCashNum: Int,
    @SerializedName("award_coin_num")
    val awardCoinNum: Int,
    @SerializedName("ext_coin_amount")
    val extCoinAmount: Int,
    @SerializedName("award_title")
    val awardTitle: String?,
    @SerializedName("end_time")
    val endTime: String?,
    @SerializedName("finish_num")
    var finishNum: Int,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("limit_num")
    val limitNum: Int,
    @SerializedName("start_time")
    val startTime: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    @SerializedName("ad_data")
    val adData: TaskListAdData?,
    @SerializedName("button")
    val button: String?,
    @SerializedName("prompt")
    val prompt: String?,
    @SerializedName("stage")
    val stage: Int,
    @SerializedName("stage_status")
    val stageStatus: Int,
    @SerializedName("category")
    val category: Int,
    @SerializedName("frozen")
    val frozen: Int?,
    @SerializedName("frozen_open")
    val frozenOpen: Int?,
    @SerializedName("gap")
    val gap: Int?,
    @SerializedName("gap_open")
    val gapOpen: Int,
    @SerializedName("gap_second")
    var gapSecond: Int,
    @SerializedName("frozen_second")
    val frozenSecond: Int,
    @SerializedName("welfare_id")
    val welfareId: Int
)
