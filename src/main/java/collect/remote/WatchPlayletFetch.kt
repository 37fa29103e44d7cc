/*
 * Holds a prebuilt watch-playlets request and, when invoked, forwards its data and sign to the
 * shared API service.
 */
package collect.remote

import com.lanlevel.playlet.network.request.WatchPlayletDataReq
import com.lanlevel.playlet.network.response.WatchPlayletResp
import network.ApiClients

class WatchPlayletFetch(private val watchPlaylets: WatchPlayletDataReq) {
    suspend operator fun invoke(): WatchPlayletResp {
        // No signing happens here, so the request must already carry its sign.
        return ApiClients.apiService.watchPlaylets(watchPlaylets.data, watchPlaylets.sign)
    }

}
