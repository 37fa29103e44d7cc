/*
 * Fetches one page of search results for a keyword, signing the call with a hash of the
 * URL-encoded keyword and page.
 */
package search.support

import com.lanlevel.playlet.network.response.SearchResp
import app.device.PublicParams
import network.ApiClients
import java.net.URLEncoder

class SearchResultRequest(private val page: Int?, private val keyword: String?) : suspend () -> SearchResp {

    override suspend fun invoke(): SearchResp =
        ApiClients.apiService.getSearchResult(
            page,
            keyword,
            PublicParams.md5("kw=${URLEncoder.encode(keyword, "UTF-8")}&page=$page&signSecret=YOUR_SIGN_SECRET")
        )
}
