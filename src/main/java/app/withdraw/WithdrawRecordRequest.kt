package app.withdraw

import com.lanlevel.playlet.network.response.WithdrawRecordResp
import network.ApiClients

class WithdrawRecordRequest {
    /**
     * Operator invoke lets an instance be called like a function in a coroutine.
     */
    suspend operator fun invoke(): WithdrawRecordResp {
        return ApiClients.apiService.getWithdrawRecord()
    }
}
