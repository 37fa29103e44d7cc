package app.withdraw

import com.lanlevel.playlet.network.response.WithdrawListResp
import network.ApiClients

class WithdrawListRequest {
    /**
     * Sends no parameters or signature. Exceptions from apiService reach the caller.
     */
    suspend operator fun invoke(): WithdrawListResp {
        return ApiClients.apiService.getWithdrawList()
    }
}
