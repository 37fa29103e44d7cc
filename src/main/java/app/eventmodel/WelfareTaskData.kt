package app.eventmodel

import w6.c_2

/**
 * Properties keep the snake_case key names, and all are val, unlike the other classes' first
 * field.
 */
data class WelfareTaskData(
    /**
     * 主要参数：task_id:任务id state:任务状态
     */
    @c_2("task_id") val task_id: Int?,
    @c_2("state") val state: Int?,
    @c_2("task_type") val task_type: Int?,
    @c_2("click_type") val click_type: Int?,
    @c_2("serial_no") val serial_no: Int?,
    @c_2("award_type") val award_type: Int?,
    @c_2("coin_count") val coin_count: Int?,
    @c_2("cash_count") val cash_count: Int?,
    @c_2("adecode") val adecode: String?,
    @c_2("binary") val binary: Int?,
    @c_2("source") val source: Int?
) {
}
