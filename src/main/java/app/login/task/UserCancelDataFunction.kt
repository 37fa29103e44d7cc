package app.login.task

import com.lanlevel.playlet.network.response.TouristInfoResp
import network.ApiClients

class UserCancelDataFunction  {
    /**
     * Returns the server response as is; request exceptions reach the caller.
     */
    suspend operator fun invoke():TouristInfoResp{
        return ApiClients.apiService.getUserCancel()
    }
}
