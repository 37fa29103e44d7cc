/*
 * Returns the category settings straight from the API service.
 */
package app.callback2

import com.lanlevel.playlet.network.response.CategorySettingResp
import network.ApiClients

suspend fun fetchCategorySetting(): CategorySettingResp {
    return ApiClients.apiService.getCategorySetting()
}
