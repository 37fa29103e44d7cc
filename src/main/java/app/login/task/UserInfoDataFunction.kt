/*
 * Holds a refresh flag and a signature, and when invoked as a suspend function passes both to
 * getUserInfo and returns its reply.
 */
package app.login.task

import com.lanlevel.playlet.network.response.TouristInfoResp
import network.ApiClients

class UserInfoDataFunction(isRefreshToken: Int, sign: String) : suspend () -> TouristInfoResp {

    val isRefreshToken: Int = isRefreshToken
    val sign: String = sign

    override suspend fun invoke():TouristInfoResp{
        return ApiClients.apiService.getUserInfo(isRefreshToken,sign)
    }

}
