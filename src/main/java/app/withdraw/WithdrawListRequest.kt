/*
 * Fetches the withdraw list with no parameters, usable wherever a suspend () -> WithdrawListResp
 * is expected.
 */
package app.withdraw

import com.lanlevel.playlet.network.response.WithdrawListResp
import network.ApiClients

class WithdrawListRequest : suspend () -> WithdrawListResp {
    override suspend fun invoke(): WithdrawListResp {
        return ApiClients.apiService.getWithdrawList()
    }
}
