/*
 * Builds the similar-recommendation request: invoking it fetches results for a keyword, scene and
 * page through the API service, signed with a hash of the URL-encoded parameters.
 */
package search.support

import com.lanlevel.playlet.network.response.PlayleChoiceResp
import app.device.PublicParams
import network.ApiClients
import java.net.URLEncoder

// @Description：热门推荐（相似推荐）
class SearchHotRecommendRequest(
    private val keyword: String?,
    private val scene: Int?,
    private val page: Int?
) : suspend () -> PlayleChoiceResp {

    /**
     * The hashed string lists its keys in alphabetical order.
     */
    override suspend fun invoke(): PlayleChoiceResp =
        ApiClients.apiService.getSearchRecommend(
            "",
            keyword,
            scene,
            page,
            PublicParams.md5("keyword=${URLEncoder.encode(keyword, "UTF-8")}&page=$page&playlet_id=&scene=$scene&signSecret=YOUR_SIGN_SECRET")
        )
}
