/*
 * Suspends while fetching one task's details for the given id and signature.
 */
package app.welfare

import com.lanlevel.playlet.network.response.TaskDetailResp
import network.ApiClients

// 奖励中心:获取任务详情数据协程
suspend fun taskDetailCoroutine(taskId: Int?, sign: String): TaskDetailResp {
    return ApiClients.apiService.getTaskDetail(taskId, sign)
}
