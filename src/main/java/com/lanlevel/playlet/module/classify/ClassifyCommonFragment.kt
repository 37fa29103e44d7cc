/*
 * A paged list screen for one classify tab, filled through ClassifyListModel. On first visibility
 * it checks the network, shows the loading state, creates the model and observes its wrapperList
 * with a ResultObserver. Pull-to-refresh resets pageNumber to 1, and load-more adds one to it.
 * Both paths start over through onFirstVisible while no model exists yet. showState switches
 * between four overlapping views. Visibility changes pause the video player and rebind the adapter
 * when the database key has changed.
 */
package com.lanlevel.playlet.module.classify

import update.UpdateUtil
import app.util.AppHelper

import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import app.callback2.ResultDispatcher2
import app.loadstate.ResultObserver
import app.refresh.RefreshAttachListener
import app.refresh.RefreshLayoutSetup

import cn.jzvd.Jzvd

import com.blankj.utilcode.util.Utils
import com.lanlevel.playlet.base.fragment.BaseVBFragment
import com.lanlevel.playlet.module.classify.adapter.CommAssAdapter
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrezo.freeplay.playlet.databinding.FragmentChoiceCommonBinding

import java.util.Observable
import java.util.Observer

import app.event.EventBus

import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * The fragment itself is passed as both the refresh and the load-more listener, so both gestures
 * land in the overrides below.
 */
class ClassifyCommonFragment : BaseVBFragment<FragmentChoiceCommonBinding>(), RefreshLayoutSetup,
    RefreshAttachListener, Observer {
    lateinit var viewModel: ClassifyListModel
    private lateinit var layoutManager: LinearLayoutManager
    var adapter: CommAssAdapter? = null
    var pageId: Int = 0
    var planId: Int = 0
    var sortId: Int = 0
    private val STATE_CONTENT = 0
    val STATE_LOADING = 1
    private val STATE_ERROR = 2
    val STATE_EMPTY = 3
    /**
     * One-based page sent to loadCategory. After a refresh and then two load-mores it is 3.
     */
    var pageNumber = 1

    /**
     * These are static defaults on SmartRefreshLayout, so they apply to every refresh layout
     * created afterwards, not just this fragment's. They run again on each instantiation.
     */
    init {
        // 设置默认的下拉刷新头和上拉加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    /**
     * Refresh callback. It finishes the header straight away instead of waiting for data. With no
     * model yet, for example after an offline first load, it goes through onFirstVisible, which
     * also attaches the observer.
     */
    override fun setupRefreshLayout(refreshLayout: SmartRefreshLayout) {
        refreshLayout.finishRefresh()
        pageNumber = 1
        if (!::viewModel.isInitialized) return onFirstVisible()
        viewModel.loadCategory(pageNumber, planId, pageId)
    }

    /**
     * Missing keys read as 0 from getInt.
     */
    override fun onInit() {
        val args = arguments
        if (args != null) {
            pageId = args.getInt("page_id")
            planId = args.getInt("plan_id")
            sortId = args.getInt("sort_id")
        }
    }

    override fun onViewReady() {
        // Any exception here is swallowed, and the remaining setup steps after it are skipped.
        runCatching {
            binding.refreshLayout.setOnRefreshListener(this)
            binding.refreshLayout.setOnLoadMoreListener(this)

            val context = context
            layoutManager = object : LinearLayoutManager(context) {
                // Returns the full physical display height, including system bars. On a 2400 px
                // tall display, rows are laid out 2400 px beyond the visible area, so off-screen
                // items are bound ahead of scrolling.
                override fun getExtraLayoutSpace(state: RecyclerView.State): Int {
                    val windowManager = Utils.getApp().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val point = Point()
                    windowManager.defaultDisplay.getRealSize(point)
                    return point.y
                }
            }.apply {
                orientation = LinearLayoutManager.VERTICAL
            }

            binding.recyclerView.run {
                layoutManager = this@ClassifyCommonFragment.layoutManager
                setItemViewCacheSize(4)
                (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                // Posted every time scrolling settles, including after each fling.
                                EventBus.post(9, "Jump_to_theater")
                            }
                        }
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    }
                })
            }
            
            binding.emptyView.tvRefresh.setOnClickListener(app.ui.ClickHandler(this, 0))
            binding.unNetLayout.root.setOnClickListener {
                // Retrying re-runs the network check before loading.
                onFirstVisible()
            }
        }
    }

    override fun onInvisible() {
        runCatching {
            Jzvd.goOnPlayOnPause()
        }
    }

    override fun onVisible() {
        runCatching {
            // 数据库有更新时刷新列表
            if (PlayletDbManager.lastUpdateKey != cachedDbValue) {
                cachedDbValue = PlayletDbManager.lastUpdateKey
                adapter?.run {
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Unlike onVisible, this rebinds every time, whether or not the database changed.
     */
    override fun onVisibleAgain() {
        adapter?.run {
            notifyDataSetChanged()
        }
    }

    override fun onFirstVisible() {
        // 网络不可用
        if (UpdateUtil.getAvailableNetworkType2(requireContext()) == -1) {
            // Returns before a model exists, so later refresh and load-more attempts come back
            // here.
            showState(STATE_ERROR)
            return
        }
        showState(STATE_LOADING)

        runCatching {
            // Every call builds a new model and observes its LiveData, replacing the previous
            // model reference.
            viewModel = ClassifyListModel()
            // Loading starts before observe. LiveData hands an already-set value to an observer
            // once it becomes active, so a fast result is not lost.
            viewModel.loadCategory(pageNumber, planId, pageId)
            viewModel.wrapperList.observe(this, ResultObserver({
            }, androidx.core.view.inputmethod.a_2(this, 2), ResultDispatcher2(this, 1), app.ui.ResponseHandler(this, 0)))
        }
    }

    /**
     * Load-more path: the footer is finished immediately, before the next page arrives.
     */
    override fun onAttachRefresh(refreshLayout: RefreshLayout) {
        (refreshLayout as SmartRefreshLayout).finishLoadMore()
        if (!::viewModel.isInitialized) return onFirstVisible()
        // Page 1 becomes 2, and that page is requested with the same plan and page ids.
        pageNumber += 1
        viewModel.loadCategory(pageNumber, planId, pageId)
    }

    /**
     * Shows exactly one of the four views. Any other state value leaves visibility unchanged.
     */
    fun showState(state: Int) {
        runCatching {
            binding.apply {
                when (state) {
                    STATE_CONTENT -> {
                        recyclerView.visibility = View.VISIBLE
                        stateLayout.visibility = View.GONE
                        unNetLayout.root.visibility = View.GONE
                        emptyView.root.visibility = View.GONE
                    }

                    STATE_LOADING -> {
                        recyclerView.visibility = View.GONE
                        stateLayout.visibility = View.VISIBLE
                        unNetLayout.root.visibility = View.GONE
                        emptyView.root.visibility = View.GONE
                    }

                    STATE_ERROR -> {
                        recyclerView.visibility = View.GONE
                        stateLayout.visibility = View.GONE
                        unNetLayout.root.visibility = View.VISIBLE
                        emptyView.root.visibility = View.GONE
                    }

                    STATE_EMPTY -> {
                        recyclerView.visibility = View.GONE
                        stateLayout.visibility = View.GONE
                        unNetLayout.root.visibility = View.GONE
                        emptyView.root.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Last PlayletDbManager.lastUpdateKey seen by onVisible.
     */
    private var cachedDbValue = ""

    /**
     * Observer callback; it currently has no effect on the screen.
     */
    override fun update(
        o: Observable?,
        arg: Any?,
    ) {
    }
}
