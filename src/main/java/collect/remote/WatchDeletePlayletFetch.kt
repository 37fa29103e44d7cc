package collect.remote

import com.lanlevel.playlet.network.response.WatchPlayletResp
import app.device.PublicParams
import network.ApiClients

class WatchDeletePlayletFetch(private val playletIds: String,private val isClear:Int?) : suspend () -> WatchPlayletResp {
    override suspend fun invoke(): WatchPlayletResp {
        // Request is signed with the md5 of its query parameters plus the sign secret
        val string = "is_clear="+isClear+"&playlet_ids="+playletIds+"&signSecret=YOUR_SIGN_SECRET"
        // Keys are alphabetical here too, and a null isClear is signed as the text "null".
        val sign = PublicParams.md5(string)
        return ApiClients.apiService.watchDeletePlaylets(playletIds, isClear,sign)
    }

}
