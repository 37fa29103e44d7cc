/*
 * Holds one task entry that Gson maps from JSON, combining reward amounts, display text, a time
 * window, progress counts, ad data and stage details.
 */
package com.lanlevel.playlet.network.response

import com.google.gson.annotations.SerializedName

data class TaskStage(
    @SerializedName("award_cash_num") val awardCashNum: Int,
    @SerializedName("award_coin_num") val awardCoinNum: Int,
    @SerializedName("ext_coin_amount") val extCoinAmount: Int,
    @SerializedName("award_title") val awardTitle: String?,
    @SerializedName("end_time") val endTime: String?,
    @SerializedName("finish_num") val finishNum: Int?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("limit_num") val limitNum: Int?,
    @SerializedName("show_type") val showType: Int?,
    @SerializedName("start_time") val startTime: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("sub_title") val subTitle: String?,
    @SerializedName("task_id") val taskId: Int,
    @SerializedName("task_type") val taskType: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("ad_data") val adData: TaskListAdData?,
    @SerializedName("button") val button: String?,
    @SerializedName("sign_style") val signStyle: Int,
    @SerializedName("prompt") val prompt: String?,
    @SerializedName("stage") val stage: Int,
    @SerializedName("stage_value") val stage_value: Int,
    @SerializedName("stage_status") var stageStatus: Int,
    @SerializedName("welfare_id") val welfareId: Int
)
