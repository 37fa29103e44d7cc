/*
 * Fetches withdraw records with no parameters, as a value of type suspend () ->
 * WithdrawRecordResp.
 */
package app.withdraw

import com.lanlevel.playlet.network.response.WithdrawRecordResp
import network.ApiClients

class WithdrawRecordRequest : suspend () -> WithdrawRecordResp {
    override suspend fun invoke(): WithdrawRecordResp {
        return ApiClients.apiService.getWithdrawRecord()
    }
}
