package app.ui.handlers

import com.lanlevel.playlet.network.response.MemberPayResp
import network.ApiClients

/**
 * 获取会员支付数据
 */
class MemberPayDataFetch(
    private val amount: Int?,
    private val channel: Int,
    private val productId: Int?,
    private val sign: String?
) {
    /**
     * Suspends. Nullable amount, productId and sign are passed straight through to the request.
     */
    suspend operator fun invoke(): MemberPayResp {
        return ApiClients.api.getMemberPayData(amount, channel, productId, sign)
    }
}
