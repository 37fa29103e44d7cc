package com.lanlevel.playlet.network.response

import json.JsonName

/**
 * stageStatus is the only var, so it is the one field that can change after parsing. Award
 * amounts, status, stage and ids are non-null Int, while finishNum and limitNum may be null.
 */
data class TaskStage(
    @JsonName("award_cash_num") val awardCashNum: Int,
    @JsonName("award_coin_num") val awardCoinNum: Int,
    @JsonName("ext_coin_amount") val extCoinAmount: Int,
    @JsonName("award_title") val awardTitle: String?,
    @JsonName("end_time") val endTime: String?,
    @JsonName("finish_num") val finishNum: Int?,
    @JsonName("icon") val icon: String?,
    @JsonName("limit_num") val limitNum: Int?,
    @JsonName("show_type") val showType: Int?,
    @JsonName("start_time") val startTime: String?,
    @JsonName("status") val status: Int,
    @JsonName("sub_title") val subTitle: String?,
    @JsonName("task_id") val taskId: Int,
    @JsonName("task_type") val taskType: Int?,
    @JsonName("title") val title: String?,
    @JsonName("ad_data") val adData: TaskListAdData?,
    @JsonName("button") val button: String?,
    @JsonName("sign_style") val signStyle: Int,
    @JsonName("prompt") val prompt: String?,
    @JsonName("stage") val stage: Int,
    @JsonName("stage_value") val stage_value: Int,
    @JsonName("stage_status") var stageStatus: Int,
    @JsonName("welfare_id") val welfareId: Int
)
