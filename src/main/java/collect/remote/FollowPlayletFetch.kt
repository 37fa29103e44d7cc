package collect.remote

import com.lanlevel.playlet.network.response.WatchPlayletResp
import app.device.PublicParams
import network.ApiClients

class FollowPlayletFetch(private val playletId: String,private val isFollowing:Int?) : suspend () -> WatchPlayletResp {
    override suspend fun invoke(): WatchPlayletResp {
        // Request is signed with the md5 of its query parameters plus the sign secret
        val string = "is_following="+isFollowing+"&playlet_ids="+playletId+"&signSecret=YOUR_SIGN_SECRET"
        // Keys appear in alphabetical order, and a null isFollowing is concatenated as the text
        // "null" in the signed string.
        val sign = PublicParams.md5(string)
        return ApiClients.apiService.followPlaylet(playletId, isFollowing, sign)
    }

}
