/*
 * Handles search-result responses for SearchActivity. A non-empty first page replaces the result
 * list and logs success, and a later page appends to it. Each non-empty page then shows the
 * similar-recommend heading and fires a SearchHotRecommendRequest whose result goes to
 * choiceLiveData. An empty response on page one logs failure and shows the no-result state, while
 * later pages leave the view alone. Errors switch to the hot view only while the heading still
 * reads its initial text.
 */
package search.support

import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.SearchResp
import com.lanlevel.playlet.station.AnalyticsManage

class SearchResultListener(val activity: SearchActivity) : ApiExceptionListener,
    SuccessListener {
    override fun onError(e: ApiException) {
        "热门推荐>>>>>errorCode=${e.result}，errorMsg=${e.errMsg}".loge()
        //出错直接显示热门页
        if (activity.binding.emptyText.text == "搜索热剧") {
            activity.setViewState(activity.STATE_HOT)
        }
    }

    override fun onSuccess(o: Any?) {
        val resp = o as SearchResp?
        try {
            // A code of zero or below counts as success; a response with an empty list falls to
            // the else branch.
            if (resp?.data != null && resp.code <= 0 && resp.data.playletList.size != 0) {// 请求成功
                activity.run {
                    setViewState(0)
                    if (page == 1) {// 第一页重新加载数据
                        AnalyticsManage.searchSucceed(
                            MyApplication.instance,
                            keyword,
                            resp.data.playletList.size
                        )
                        // Clearing and notifying before setItems makes the first page replace
                        // stale rows.
                        resultAdapter?.run {
                            if (items != null) {
                                items!!.clear()
                                this.notifyDataSetChanged()
                            }
                        }
                        resultAdapter?.run {
                            this@run.keyWord = keyword
                        }
                        resultAdapter?.setItems(resp.data.playletList)
                    } else {// 加载更多
                        val adapter = resultAdapter
                        adapter?.run {
                            val newList = resp.data.playletList
                            if (newList != null && newList.size != 0) {
                                // A null item list is replaced with a new one so the page can
                                // still be appended.
                                if (items == null) items = ArrayList()
                                items!!.addAll(newList)
                            }
                        }
                        resultAdapter?.notifyDataSetChanged()
                    }
                    //请求相似推荐
                    binding.emptyText.text = "为你推荐相似短剧"
                    // This fires once per non-empty page and always asks for recommendation page 1
                    // of the current keyword.
                    val recommendRequest = SearchHotRecommendRequest(keyword, 7, 1)
                    viewModel!!.run {
                        request({
                            recommendRequest.invoke()
                        }, choiceLiveData)
                    }
                }
            } else {
                "搜索结果>>>>>数据为空".loge()
                activity.run {
                    if (page == 1) {
                        AnalyticsManage.searchFail(
                            MyApplication.instance,
                            keyword
                        )
                        setViewState(STATE_NO_RESULT)
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions inside the handling are only logged, so the view keeps whatever state it
            // had reached.
            e.printStackTrace()
            "搜索结果>>>>>异常=${e.message}".loge()
        }
    }

}
