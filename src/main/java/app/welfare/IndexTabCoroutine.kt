/*
 * Suspends while fetching index tab data from the API service.
 */
package app.welfare

import com.lanlevel.playlet.network.response.IndexTabResp
import network.ApiClients

// 奖励中心:获取IndexTab数据协程
suspend fun indexTabCoroutine(): IndexTabResp {
    return ApiClients.apiService.getIndexTab()
}
