/*
 * One object implements three network listener interfaces and sends each result to a screen chosen
 * by the integer type, casting the untyped target to match. On success, type 0 fills a category
 * list, 1 builds classify tabs, and 2 shows recommended playlets and restarts the welfare
 * countdown. Any other type fills the search screen's hot or result lists. On a generic error,
 * type 3 hides the member screen's loading view and every other type moves the splash screen on to
 * the main screen. The API error path always treats the target as a pursuit fragment.
 */
package app.ui

import android.text.TextUtils
import android.view.Display
import android.view.View
import app.util.AppHelper
import app.util.WelfareCountdown
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.module.classify.ClassifyCommonFragment
import com.lanlevel.playlet.module.classify.ClassifyFragment
import com.lanlevel.playlet.module.classify.adapter.CommAssAdapter
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.module.pursuit.PursuitFragment
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.module.search.adapter.HotSearchHRecyclerAdapter
import com.lanlevel.playlet.module.search.adapter.HotSearchVRecyclerAdapter
import com.lanlevel.playlet.module.splash.SplashActivity
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.ClassifyWrapper
import com.lanlevel.playlet.network.response.PlayleChoiceResp
import com.lanlevel.playlet.network.response.PlayletClassifyListResp
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper

class ResponseHandler(private val target: Any, private val type: Int) :
    SuccessListener, OtherExceptionListener, ApiExceptionListener {
    override fun onSuccess(data: Any?) {
        when (type) {
            0 -> {
                with(target as ClassifyCommonFragment) {
                    // A null or empty list shows the empty state only on page 1, so an empty later
                    // page leaves the rows already listed in place.
                    var categories = data as List<ClassifyWrapper?>?
                    if (categories == null || categories!!.isEmpty()) {
                        if (pageNumber == 1) showState(STATE_EMPTY)
                    } else {
                        // Analytics are reported only for a non-empty page, using the fragment's
                        // page id, plan id and sort id.
                        AnalyticsManage.theaterTabShow(
                            MyApplication.appContext,
                            pageId.toString(),
                            planId,
                            sortId
                        )
                        //必须刷新父级别的页面
                        showState(0)
                        // The first non-empty response creates the adapter over this list and
                        // attaches it to the recycler view; later responses reuse that adapter.
                        if (adapter == null) {
                            categories = categories as MutableList<ClassifyWrapper>
                            adapter = CommAssAdapter(
                                activity,
                                categories,
                                pageId.toString(),
                                planId,
                                sortId, 1, 2
                            )
                            binding.recyclerView.adapter = adapter
                        } else {
                            // A page after the first goes to addData only when the adapter already holds
                            // items; anything else goes to setList.
                            if (adapter!!.data.size > 0 && pageNumber > 1) adapter!!.addData(categories as List<ClassifyWrapper>) else adapter!!.setList(
                                categories as List<ClassifyWrapper>
                            )
                        }
                    }
                }
            }
            1 -> {
                with(target as ClassifyFragment) {
                    // The tabs come from data.tabList: a null response, null data or an empty tab
                    // list shows the empty view.
                    val listResp = data as PlayletClassifyListResp?
                    try {
                        var partnerTabList = listResp?.data?.tabList
                        if (partnerTabList == null || partnerTabList!!.isEmpty()) {
                            showEmptyView(true)
                        } else {
                            val data = listResp!!.data
                            showEmptyView(false)
                            // setupTabs gets the plan id together with the tabs.
                            setupTabs(data.planId, data.tabList)
                        }
                    } catch (e: Exception) {
                        // Any exception thrown while building the tabs also falls back to the
                        // empty view.
                        e.printStackTrace()
                        showEmptyView(true)
                    }
                }
            }
            2 -> {
                with(target as RecommendFragment) {
                    val mTagVideos = data as PlayleChoiceResp?
                    if (mTagVideos != null) {
                        // This is reached only for a non-null response; a null one leaves every
                        // view untouched.
                        try {
                            // Missing data, a nonzero code or an empty playlet list all count as
                            // empty, but the empty view and toast appear only when pageNumber is
                            // at most 1.
                            if (mTagVideos.data == null || mTagVideos.code != 0 || mTagVideos.data.playletList == null || mTagVideos.data.playletList.size == 0) { //推荐数据为空
                                binding.loadingLayout.visibility = View.GONE
                                if (pageNumber <= 1) {
                                    binding.emptyView.root.visibility = View.VISIBLE
                                    ToastUtils.showShort("数据获取为空,请重试")
                                }
                            } else { //推荐数据不为空
                                binding.loadingLayout.visibility = View.GONE
                                val data = mTagVideos.data
                                // The response's resourceId and policyId are kept on the fragment
                                // as sourceType and sourceId.
                                sourceType = data.resourceId
                                sourceId = data.policyId
                                binding.emptyView.root.visibility = View.GONE
                                // On page 1, the stored id is parsed with toInt and looked up in
                                // the database. A value that is not a number throws, which the
                                // catch below reports, and the rest of this branch is skipped.
                                if (!TextUtils.isEmpty(SpUtils.getString("Calnemex_Play_Last", "0")) && pageNumber == 1) {
                                    //保存的数据集，不为空
                                    val selectsLast = PlayletDbManager.findById(
                                        SpUtils.getString(
                                            "Calnemex_Play_Last",
                                            "0"
                                        )!!.toInt()
                                    )
                                    if (selectsLast != null) {
                                        // A null partnerId also passes, so only a playlet whose
                                        // partnerId is exactly 17 is kept off the front of the
                                        // list.
                                        if (selectsLast.partnerId == null || selectsLast.partnerId != 17) {
                                            data.playletList.add(0, selectsLast)
                                        }
                                    }
                                }
                                showPlaylets(data.policyId, data.resourceId, data.playletList)
                                // The first playlet, which may be the restored one, feeds the
                                // video model, the native ad request and the ad flow request.
                                initVideoModel(data.playletList[0])

                                // Any running countdown is cancelled and cleared before a new
                                // WelfareCountdown starts, so AppHelper ends up holding only the
                                // new timer.
                                AppHelper.timerRunning = false
                                //先改变计时器的状态
                                if (AppHelper.countDownTimer != null) {
                                    AppHelper.countDownTimer!!.cancel()
                                    AppHelper.countDownTimer = null
                                }
                                AppHelper.timerRunning = true
                                AppHelper.countDownTimer = WelfareCountdown().start()
                                // Both ad requests need a host activity and are skipped while the
                                // fragment has none.
                                val _activity = activity
                                if (_activity != null) {
                                    adManager?.loadNativeAd(
                                        _activity,
                                        data.playletList[0].id,
                                        data.playletList[0].watchingEpisodeIndex,
                                        nativeAdIndex
                                    )
                                    playletVideoModel?.requestAdFlowSetting(
                                        data.playletList[0].id,
                                        data.playletList[0].watchingEpisodeIndex, 0, playCount
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Exceptions here are only printed, so the screen stays in whatever
                            // state it had reached.
                            e.printStackTrace()
                        }
                    }
                }
            }
            else -> {
                with(target as SearchActivity) {
                    val recoResp = data as PlayleChoiceResp?
                    try {
                        // A null response, a positive code or an empty list counts as a failure; a
                        // code of zero or below counts as success. On failure the hot state is set
                        // only while the empty text reads 搜索热剧.
                        if (recoResp == null || recoResp.code > 0 || recoResp.data.playletList.size == 0) {
                            if (binding.emptyText.text == "搜索热剧") setViewState(
                                STATE_HOT
                            )
                        } else {
                            // The empty text chooses the mode: 搜索热剧 means hot recommendations, and
                            // any other text means a grid of search results.
                            if (binding.emptyText.text == "搜索热剧") {
                                binding.historyList.visibility = View.VISIBLE
                                binding.suggestionList.visibility = View.VISIBLE
                                binding.searchVideoYearList.visibility = View.GONE
                                setViewState(STATE_HOT)
                                // With three or more playlets, the first three go to the history
                                // list and the rest to the suggestion list, so 10 items split into
                                // 3 and 7. With fewer than three, no new adapters are set.
                                if (recoResp.data.playletList.size >= 3) {
                                    hotVAdapter = HotSearchVRecyclerAdapter(
                                        activity = this,
                                        policyBeen = recoResp.data.policyId,
                                        sourceType = recoResp.data.resourceId
                                    )
                                    binding.suggestionList.adapter = hotVAdapter
                                    hotHAdapter = HotSearchHRecyclerAdapter(
                                        activity = this,
                                        policyBeen = recoResp.data.policyId,
                                        sourceType = recoResp.data.resourceId
                                    )
                                    binding.historyList.adapter = hotHAdapter
                                    hotHAdapter?.setItems(
                                        recoResp.data.playletList.subList(0, 3)
                                    )
                                    hotVAdapter?.setItems(
                                        recoResp.data.playletList.subList(
                                            3,
                                            recoResp.data.playletList.size
                                        )
                                    )
                                }
                            } else {
                                //搜索
                                binding.historyList.visibility = View.GONE
                                binding.suggestionList.visibility = View.GONE
                                binding.searchVideoYearList.visibility = View.VISIBLE
                                // Each search result gets a fresh grid layout manager and adapter
                                // over the whole playlet list.
                                val gridLayoutManager = hotLayoutManager(this)
                                binding.searchVideoYearList.layoutManager = gridLayoutManager
                                val mAdapter = HotSearchVRecyclerAdapter(
                                    activity = this,
                                    policyBeen = recoResp.data.policyId,
                                    sourceType = recoResp.data.resourceId
                                )
                                binding.searchVideoYearList.adapter = mAdapter
                                mAdapter.setItems(recoResp.data.playletList)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val msg = "热门推荐>>>>>异常=" + e.message
                        checkNotNull(msg)
                    }
                }
            }
        }
    }

    override fun onError(t: Throwable) {
        when (type) {
            // Only type 3 is handled here; every other type, 0 to 2 included, casts the target to
            // SplashActivity.
            3 -> {
                with(target as MemberActivity) {
                    binding.loadingLayout.visibility = View.GONE
                }
            }
            else -> {
                with(target as SplashActivity) {
                    val msg = ">>>>>Exception=" + t?.message
                    checkNotNull(msg)
                    // Any failure that is not an API error still moves the splash screen on to the
                    // main screen.
                    goToMain()
                }
            }
        }
    }

    override fun onError(e: ApiException) {
        // The type is ignored here: the target must be a PursuitFragment, whose loading layout is
        // hidden and whose action container is shown.
        with(target as PursuitFragment) {
            binding.loadingLayout.visibility = View.GONE
            binding.actionContainer.visibility = View.VISIBLE
        }
    }
}
