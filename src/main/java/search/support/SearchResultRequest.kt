package search.support

import com.lanlevel.playlet.network.response.SearchResp
import crypto.Md5Util
import network.ApiClients
import java.net.URLEncoder

class SearchResultRequest(private val page: Int?, private val keyword: String?) {

    /**
     * The signed string uses key kw, not keyword, in the order kw, page, signSecret.
     */
    suspend operator fun invoke(): SearchResp =
        ApiClients.apiService.getSearchResult(
            page,
            keyword,
            Md5Util.md5("kw=${URLEncoder.encode(keyword, "UTF-8")}&page=$page&signSecret=YOUR_SIGN_SECRET")
        )
}
