/*
 * Requests the ad flow data from the API service in one suspending call.
 */
package ad.overlay

import com.lanlevel.playlet.network.response.AdFlowResp

import network.ApiClients

class AdFlowFetchTask {
    suspend fun run(): AdFlowResp {
        return ApiClients.apiService.getAdFlow()
    }
}
