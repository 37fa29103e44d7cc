/*
 * One callback object serves several screens: it keeps a target object and an integer kind, and
 * each callback method switches on kind, casts target to the matching screen class and updates
 * that screen's views or fields. Network results arrive through onSuccess, API errors through
 * onError(ApiException) and other failures through onError(Throwable). The same instance can also
 * act as an ExoPlayer progressive extractor factory and as an owner of decoder output buffers.
 * Kind must agree with the target's real type, or the cast in the chosen branch throws
 * ClassCastException. Any kind without its own case falls into the method's else branch.
 */
package app.callback2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import app.holder.EventDatabaseHolder
import app.holder.LaunchDbHolder
import app.util.AppHelper
import com.lanlevel.playlet.module.category.CategoryFragment
import com.lanlevel.playlet.module.classify.ClassifyCommonFragment
import com.lanlevel.playlet.module.classify.ClassifyFragment
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.detail.PlayletDetailActivity
import com.lanlevel.playlet.module.home.MainActivity
import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.module.mine.MineFragment
import com.lanlevel.playlet.module.record.RecordFragment
import com.lanlevel.playlet.module.record.adapter.RecordListAdapter
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.module.splash.SplashActivity
import com.lanlevel.playlet.module.welfare.RecordActivity
import com.lanlevel.playlet.module.withdraw.AlipayGridLayoutManager
import com.lanlevel.playlet.module.withdraw.WeChatGridLayoutManager
import com.lanlevel.playlet.module.withdraw.WithdrawActivity
import com.lanlevel.playlet.module.withdraw.adapter.WithdrawListRecyclerAdapter
import com.lanlevel.playlet.network.listener.ApiException
import com.lanlevel.playlet.network.listener.ApiExceptionListener
import com.lanlevel.playlet.network.listener.OtherExceptionListener
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.CategoryPlayletListWrapper
import com.lanlevel.playlet.network.response.PlayEpisodeResp
import com.lanlevel.playlet.network.response.PlayleChoiceResp
import com.lanlevel.playlet.network.response.RecordListResp
import com.lanlevel.playlet.network.response.UserBalanceResp
import com.lanlevel.playlet.network.response.WithdrawListResp
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ThreadUtils
import com.google.android.exoplayer2.decoder.DecoderOutputBuffer as OutputBuffer
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.text.SimpleSubtitleDecoder
import com.google.android.exoplayer2.text.SubtitleOutputBuffer
import com.calnemex.statistics.room.EventPlayletDatabase
import com.calnemex.statistics.room.LaunchPlayletDatabase

// One callback class shared by several screens; kind selects which screen's handler runs.
class ResultDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) :
    SuccessListener,
    OtherExceptionListener,
    ApiExceptionListener,
    ProgressiveMediaExtractor.Factory,
    OutputBuffer.Owner<OutputBuffer> {

    /**
     * Handles non-API failures. Only kinds 1, 2 and 5 have their own branches; every other kind,
     * including 0 and 3, is cast to SearchActivity.
     */
    override fun onError(exception: Throwable) {
        when (kind) {
            1 -> {
                val fragment = target as ClassifyCommonFragment
                // Only a failure on the first page shows the empty state; a failed later page
                // leaves the items already shown in place.
                if (fragment.pageNumber == 1) {
                    fragment.showState(fragment.STATE_EMPTY)
                }
            }
            2 -> {
                val fragment = target as ClassifyFragment
                fragment.showEmptyView(true)
            }
            5 -> {
                val activity = target as SplashActivity
                try {
                    // 本地数据库
                    if (LaunchDbHolder.launchDb == null) {
                        // The launch database is built at most once per process and kept in the
                        // shared holder. Main-thread queries are allowed so that the delete below
                        // can run on whatever thread delivers this callback.
                        LaunchDbHolder.launchDb = Room.databaseBuilder(
                            activity,
                            LaunchPlayletDatabase::class.java, "launchs"
                        ).allowMainThreadQueries().build()
                    }
                    // 清除表
                    LaunchDbHolder.launchDb!!.launchDao().delete()
                    // The event database is created lazily in the same way, then cleared.
                    if (EventDatabaseHolder.database == null) {
                        EventDatabaseHolder.database = Room.databaseBuilder(
                            activity,
                            EventPlayletDatabase::class.java, "events"
                        ).allowMainThreadQueries().build()
                    }
                    // 清除表
                    EventDatabaseHolder.database!!.eventDao().delete()
                    // 更新启动时间
                    SpUtils.putLongAsync("startTime", System.currentTimeMillis())
                    // 发布消息到消息队列
                    ThreadUtils.mainHandler?.post { activity.startMain() }
                } catch (e: Throwable) {
                    // If building or clearing either database throws, the exception is only
                    // printed and startMain is never posted, so this path does not move the splash
                    // screen on.
                    e.printStackTrace()
                }
            }
            else -> {
                val activity = target as SearchActivity
                // The state only changes back to STATE_HOT when the empty text equals exactly this
                // prompt string; any other text keeps the current view state.
                if (activity.binding.emptyText.text == "搜索热剧") {
                    activity.setViewState(activity.STATE_HOT)
                }
            }
        }
    }

    /**
     * Kind 6 only hides the MemberActivity loading layout. Every other kind is cast to
     * SplashActivity and continues startup, so an API error on launch does not stop the app from
     * starting.
     */
    override fun onError(apiException: ApiException) {
        when (kind) {
            6 -> {
                val activity = target as MemberActivity
                activity.binding.loadingLayout.visibility = View.GONE
            }
            else -> {
                val activity = target as SplashActivity
                activity.continueStartup()
            }
        }
    }


    /**
     * Delivers a parsed response. Kinds 0, 3, 4, 7, 8 and 11 have their own cases, and every other
     * kind is handled as WithdrawActivity.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as CategoryFragment
                val wrapper = result as CategoryPlayletListWrapper?
                fragment.binding.refreshLayout.finishRefresh()
                // Both indicators are finished before the result is checked, because the same
                // callback serves refresh and load-more requests and only the wrapper's isRefresh
                // flag tells them apart.
                fragment.binding.refreshLayout.finishLoadMore()
                // A refresh result always scrolls to the top and goes through setList. Otherwise addData is
                // called only when the adapter already holds items and uiList is non-null. An
                // empty adapter goes through setList, possibly with null.
                if (wrapper != null && wrapper.isRefresh) {
                    fragment.binding.rvPlayletInfo.scrollToPosition(0)
                    fragment.wrapperAdapter.setList(wrapper.uiList)
                } else if (fragment.wrapperAdapter.data.size > 0) {
                    // For example, a load-more result with a null uiList, arriving while the
                    // adapter holds 20 items, leaves those 20 items unchanged.
                    if (wrapper != null && wrapper.uiList != null) {
                        fragment.wrapperAdapter.addData(wrapper.uiList!!)
                    }
                } else {
                    fragment.wrapperAdapter.setList(wrapper?.uiList)
                }
            }
            3 -> {
                val activity = target as CalnemexVideoDecActivity
                val resp = result as PlayEpisodeResp?
                if (resp != null) {
                    try {
                        // A code of zero or below counts as success, and the episode list must be
                        // non-empty. A null response, a positive code or an empty list changes
                        // nothing, and exceptions are only printed.
                        if (resp.code <= 0 && resp.data != null && resp.data!!.episodeList.size != 0) {
                            val data = resp.data
                            if (data != null) {
                                // When episodes are already loaded, this is a later batch. Its
                                // episodes are appended and also kept as unlockEpisodes with
                                // pendingPlaylet, and currentPlaylet stays as it was. Otherwise
                                // this is the first load and it sets currentPlaylet.
                                if (activity.episodes.size > 0) {
                                    activity.pendingPlaylet = data.playletData
                                    activity.unlockEpisodes = data.episodeList.toMutableList()
                                    activity.episodes.addAll(data.episodeList)
                                    activity.redrawPages()
                                } else {
                                    activity.currentPlaylet = data.playletData
                                    activity.episodes.addAll(data.episodeList)
                                    activity.setupEpisodes(data.episodeList)
                                    // A stored dayTimeVideo of zero, which is also the default
                                    // when the key is missing, loads the banner ad. A positive
                                    // value hides the ad layout and shows the content right away.
                                    if (SpUtils.getLong("dayTimeVideo", 0L) <= 0L) {
                                        // currentPlaylet was assigned just above from playletData.
                                        // If that value was null, the !! throws and the catch
                                        // below prints the exception. A null adController skips
                                        // the banner call entirely.
                                        activity.adController?.loadBannerWhenReady(
                                            activity,
                                            activity,
                                            activity.currentPlaylet!!.id,
                                            activity.currentPlaylet!!.watchingEpisodeIndex,
                                            activity.binding.secondLayout,
                                            activity.binding.thirdImageView
                                        )
                                    } else {
                                        activity.binding.adLayout.visibility = View.GONE
                                        activity.binding.contentLayout.visibility = View.VISIBLE
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            4 -> {
                val activity = target as PlayletDetailActivity
                val resp = result as PlayleChoiceResp?
                activity.binding.refreshLayout.finishLoadMore()
                // A null or empty list finishes load-more without touching the adapter or page.
                if (resp?.data != null && resp.data!!.playletList.isNotEmpty()) {
                    // Page 1 replaces the list and later pages append. For example, the first
                    // result calls setList and page becomes 2; the next result calls addData and
                    // page becomes 3.
                    if (activity.page == 1) {
                        activity.recommendAdapter.setList(resp.data!!.playletList)
                    } else {
                        activity.recommendAdapter.addData(resp.data!!.playletList)
                    }
                    activity.page++
                }
            }
            7 -> {
                val fragment = target as MineFragment
                val resp = result as UserBalanceResp?
                try {
                    // Both balance texts are written only when data is present and the code is
                    // zero or below; any other response leaves them unchanged.
                    if (resp?.data != null && resp.code <= 0) {
                        if (resp.data!!.coinNum > 0) {
                            fragment.binding.coinText.text = resp.data!!.coinNum.toString()
                        } else {
                            fragment.binding.coinText.text = "0"
                        }
                        if (resp.data!!.cashNum > 0) {
                            // cashNum is divided by 100 and shown as a Float. For example, 1234
                            // shows "12.34", but 150 shows "1.5", so the number of decimals can
                            // differ from the "0.00" used for zero.
                            fragment.binding.cashText.text = (resp.data!!.cashNum / 100.0f).toString()
                        } else {
                            fragment.binding.cashText.text = "0.00"
                        }
                        fragment.binding.withdrawText.text = "提现"
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            8 -> {
                val fragment = target as RecordFragment
                val resp = result as RecordListResp?
                if (resp != null) {
                    try {
                        // Success requires a code of zero or below and a non-null, non-empty
                        // playletList; anything else takes the empty branch below.
                        if (resp.code <= 0 && resp.data != null && resp.data!!.playletList != null
                            && resp.data!!.playletList!!.size != 0
                        ) {
                            val data = resp.data!!
                            fragment.binding.loadingLayout.visibility = View.GONE
                            fragment.binding.headerLayout.visibility = View.GONE
                            // Without a context, such as when the fragment is not attached, the
                            // loading and header layouts are still hidden, but no rows are shown
                            // and no load-more listener is set.
                            val context = fragment.context
                            if (context != null) {
                                if (fragment.page == 1) {
                                    // Each first-page result builds a new adapter and a new layout
                                    // manager, which replace any previous ones on the
                                    // RecyclerView.
                                    fragment.adapter = RecordListAdapter(context, data.playletList!!)
                                    fragment.binding.recyclerView.layoutManager = LinearLayoutManager(context)
                                    fragment.binding.recyclerView.adapter = fragment.adapter
                                    // The list is reversed in place after being handed to the
                                    // adapter, and then each entry is inserted into
                                    // PlayletDbManager in that reversed order. Only first-page
                                    // results are written to the database; later pages only go to
                                    // the adapter.
                                    data.playletList!!.reverse()
                                    val size = data.playletList!!.size
                                    for (i in 0 until size) {
                                        PlayletDbManager.insert(data.playletList!![i])
                                    }
                                } else {
                                    fragment.adapter?.addData(data.playletList!!)
                                }
                                // The load-more listener is set again after every successful page
                                // that has a context, so loading more only works once a page has
                                // loaded successfully.
                                fragment.binding.refreshLayout.setOnLoadMoreListener(fragment)
                            }
                        } else {
                            // An empty or non-success response on any page clears the adapter's
                            // existing rows as well as showing the empty view. A null mDatas
                            // throws here and is caught below.
                            fragment.binding.loadingLayout.visibility = View.GONE
                            fragment.binding.headerLayout.visibility = View.VISIBLE
                            val adapter = fragment.adapter
                            if (adapter != null) {
                                adapter.mDatas!!.clear()
                                adapter.notifyDataSetChanged()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            11 -> {
                val activity = target as RecordActivity
                val resp = result as UserBalanceResp?
                try {
                    if (resp?.data != null && resp.code <= 0) {
                        if (resp.data!!.coinNum > 0) {
                            activity.binding.coinText.text = resp.data!!.coinNum.toString()
                        }
                        // Unlike the MineFragment handler, a coin count of zero or below leaves
                        // the current text unchanged; a cash balance of zero shows "0.00".
                        if (resp.data!!.cashNum > 0) {
                            activity.binding.cashText.text = (resp.data!!.cashNum / 100.0f).toString()
                        } else if (resp.data!!.cashNum == 0) {
                            activity.binding.cashText.text = "0.00"
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val activity = target as WithdrawActivity
                val resp = result as WithdrawListResp?
                try {
                    if (resp?.data != null && resp.code <= 0) {
                        // The ad unit ids from the response are stored on the activity. The rule
                        // view is then given a debounced click action that holds the whole
                        // response.
                        activity.adEncourageUnitId = resp.data!!.adEncourageUnitId
                        activity.adEncouragePartnerUnitId = resp.data!!.adEncouragePartnerUnitId
                        AppHelper.debounceClicks(activity.binding.withdrawRuleDiscovery,
                            WithdrawActivity.RuleClickAction(resp, activity)
                        )
                        // Each withdrawal option list gets its own adapter, typed 1 here and 2
                        // below, and its own grid layout manager. A null or empty list hides only
                        // its own section. A failed response leaves both sections as they were.
                        if (resp.data!!.wxOptionList != null && resp.data!!.wxOptionList!!.size > 0) {
                            val adapter = WithdrawListRecyclerAdapter(activity, 1, activity)
                            val layoutManager = WeChatGridLayoutManager(activity)
                            adapter.setItems(resp.data!!.wxOptionList!!)
                            activity.binding.weChatRecycler.layoutManager = layoutManager
                            activity.binding.weChatRecycler.adapter = adapter
                        } else {
                            activity.binding.weChatLayout.visibility = View.GONE
                        }
                        if (resp.data!!.zfbOptionList != null && resp.data!!.zfbOptionList!!.size > 0) {
                            val adapter = WithdrawListRecyclerAdapter(activity, 2, activity)
                            val layoutManager = AlipayGridLayoutManager(activity)
                            adapter.setItems(resp.data!!.zfbOptionList!!)
                            activity.binding.alipayRecycler.layoutManager = layoutManager
                            activity.binding.alipayRecycler.adapter = adapter
                        } else {
                            activity.binding.alipayLayout.visibility = View.GONE
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * A new BundledExtractorsAdapter is made on each call, wrapping target, which must be an
     * ExtractorsFactory. playerId is not used.
     */
    override fun createProgressiveMediaExtractor(playerId: com.google.android.exoplayer2.analytics.PlayerId): ProgressiveMediaExtractor {
        return com.google.android.exoplayer2.source.BundledExtractorsAdapter(target as ExtractorsFactory)
    }

    /**
     * target is cast to SimpleSubtitleDecoder before the buffer is released, so a target of any
     * other type throws ClassCastException here. The buffer itself must be a SubtitleOutputBuffer.
     */
    override fun releaseOutputBuffer(outputBuffer: OutputBuffer) {
        val decoder: SimpleSubtitleDecoder = target as SimpleSubtitleDecoder
        (outputBuffer as SubtitleOutputBuffer).release()
    }
}
