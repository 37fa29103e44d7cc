/*
 * Exposes the getUserCancelOff API call as a suspend function object that callers invoke later.
 */
package app.login.task

import com.lanlevel.playlet.network.response.TouristInfoResp
import network.ApiClients

class UserCancelOffDataFunction : suspend () -> TouristInfoResp {
    override suspend fun invoke():TouristInfoResp{
        return ApiClients.apiService.getUserCancelOff()
    }
}
