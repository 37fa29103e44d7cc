/*
 * Holds one task record from a network response, read by Gson through the JSON key on each
 * property: stage progress, reward amounts, start and end times, ad data and countdown seconds,
 * with nested TaskStage and TaskListAdData objects.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

/**
 * Nullable properties accept a missing or null key. The var properties (current stage, status,
 * reward amounts, stage, gapSecond) can be changed in place after parsing, and every holder of
 * this instance sees the change. Gson fills properties by reflection, not through this
 * constructor, so a missing key for a non-null Int reads as 0 rather than failing.
 */
data class Task(
    @SerializedName("curr_stage") var currStage: Int,
    @SerializedName("max_stage") val maxStage: Int,
    @SerializedName("show_type") val showType: Int?,
    @SerializedName("sort") val sort: Int?,
    @SerializedName("status") var status: Int,
    @SerializedName("is_reduce_gap") val isReduceGap: Int, // 是否参与减时间
    @SerializedName("task_id") val taskId: Int,
    @SerializedName("task_stage") val taskStage: List<TaskStage>?,
    @SerializedName("task_type") val taskType: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("award_cash_num") var awardCashNum: Int,
    @SerializedName("award_coin_num") var awardCoinNum: Int,
    @SerializedName("ext_coin_amount")
    var extCoinAmount: Int, // 额外金币奖励
    @SerializedName("award_title") val awardTitle: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("finish_num") val finishNum: Int,
    @SerializedName("icon") val icon: String?,
    @SerializedName("limit_num") val limitNum: Int?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("ad_data") val adData: TaskListAdData?,
    @SerializedName("button") val button: String?,
    @SerializedName("prompt") val prompt: String?, // 任务提示
    @SerializedName("stage") var stage: Int, // 任务阶段
    @SerializedName("stage_status") val stageStatus: Int, // 任务阶段状态
    @SerializedName("category") val category: Int,
    @SerializedName("frozen") val frozen: Int?,
    @SerializedName("frozen_open") val frozenOpen: Int?,
    @SerializedName("gap") val gap: Int?,
    @SerializedName("gap_open") val gapOpen: Int,
    @SerializedName("gap_second") var gapSecond: Int,
    @SerializedName("frozen_second") val frozenSecond: Int,
    @SerializedName("welfare_id") val welfareId: Int
)
