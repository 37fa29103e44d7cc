/*
 * Holds eleven nullable values for a task, such as task_id and state, that Gson maps to the
 * annotated JSON keys.
 */
package app.eventmodel

import com.google.gson.annotations.SerializedName

/**
 * Property names here match the JSON keys, and adecode is a String, unlike the Int adecode in
 * VipData.
 */
data class WelfareTaskData(
    /**
     * 主要参数：task_id:任务id state:任务状态
     */
    @SerializedName("task_id") val task_id: Int?,
    @SerializedName("state") val state: Int?,
    @SerializedName("task_type") val task_type: Int?,
    @SerializedName("click_type") val click_type: Int?,
    @SerializedName("serial_no") val serial_no: Int?,
    @SerializedName("award_type") val award_type: Int?,
    @SerializedName("coin_count") val coin_count: Int?,
    @SerializedName("cash_count") val cash_count: Int?,
    @SerializedName("adecode") val adecode: String?,
    @SerializedName("binary") val binary: Int?,
    @SerializedName("source") val source: Int?
) {
}
