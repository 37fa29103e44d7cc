/*
 * Captures a code, open type, retry value and signature, then forwards them in that order to
 * wechatLogin when invoked as a suspend function, returning the reply.
 */
package app.login.task

import com.lanlevel.playlet.network.response.TouristInfoResp
import network.ApiClients

class WechatLoginDataFunction(code: String, openType: Int, retry: Int, sign: String) : suspend () -> TouristInfoResp {
    val code: String = code
    val openType: Int = openType
    val retry: Int = retry
    val sign: String = sign
    override suspend fun invoke():TouristInfoResp{
        return ApiClients.apiService.wechatLogin(code,openType,retry,sign)
    }

}
