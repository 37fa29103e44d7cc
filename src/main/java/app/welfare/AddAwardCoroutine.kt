/*
 * Suspends while passing every claim-reward argument unchanged to the API service, and returns its
 * typed reply.
 */
package app.welfare

import com.lanlevel.playlet.network.response.AddAwardResp
import network.ApiClients

// 奖励中心:领取奖励协程
suspend fun addAwardCoroutine(
    welfareId: Int,
    taskId: Int,
    coinNum: Int,
    cashNum: Int,
    awardType: Int,
    uuid: String,
    taskStage: Int,
    sign: String,
): AddAwardResp {
    return ApiClients.apiService.addAward(
        welfareId, taskId, coinNum, cashNum, awardType, uuid, taskStage, sign
    )
}
