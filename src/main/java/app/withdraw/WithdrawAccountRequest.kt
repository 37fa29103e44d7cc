/*
 * Fetches the withdraw account from the API in a single suspending call without parameters.
 */
package app.withdraw

import com.lanlevel.playlet.network.response.WithdrawAccountResp
import network.ApiClients

class WithdrawAccountRequest {
    suspend operator fun invoke(): WithdrawAccountResp {
        return ApiClients.apiService.getWithdrawAccount()
    }
}
