/*
 * Calls the API's sendPlay endpoint with no arguments and returns its response.
 */
package app.home

import com.lanlevel.playlet.network.response.SendPlayResp
import network.ApiClients

class SendPlayRequest {
    suspend operator fun invoke(): SendPlayResp {
        return ApiClients.apiService.sendPlay()
    }
}
