package app.ui.handlers

import com.lanlevel.playlet.network.response.ProductListResp
import network.ApiClients

/**
 * 获取产品列表数据
 */
class ProductListDataFetch {
    /**
     * Suspends, so it must be called from a coroutine. It takes no parameters.
     */
    suspend operator fun invoke(): ProductListResp {
        return ApiClients.api.getProductListData()
    }
}
