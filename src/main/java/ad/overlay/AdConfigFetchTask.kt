/*
 * Fetches the ad configuration for one ad type, signing the ad_type query with an MD5 of that
 * query plus a secret suffix.
 */
package ad.overlay

import com.lanlevel.playlet.network.response.AdResp

import app.device.PublicParams
import network.ApiClients

class AdConfigFetchTask(private val type: Int) {
    suspend fun run(): AdResp {
        val version = type
        val query = "ad_type=$version"
        val sign = PublicParams.md5("$query&signSecret=YOUR_SIGN_SECRET")
        return ApiClients.apiService.getAdConfig(version, sign)
    }
}
