/*
 * Shows watch-history records read from PlayletDbManager's database, newest reversal applied,
 * capped at 50 rows. If the local list is empty it requests records remotely through a
 * MainViewModel and observes recordData instead. The edit bar's visibility (emptyContainer) marks
 * edit mode: while it is visible, refresh, load-more and long-press do nothing. Entering or
 * leaving edit mode toggles the adapter's edit mode and posts 999 on "discover_bottom". Deleting
 * removes the selected items from the adapter and the database, then reloads.
 */
package com.lanlevel.playlet.module.record

import android.view.View
import androidx.constraintlayout.core.state.b_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.event.EventBus
import collect.remote.WatchDeletePlayletFetch
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.fragment.BaseVBFragment
import com.lanlevel.playlet.module.home.MainViewModel
import com.lanlevel.playlet.module.home.video.collect.CollectModel
import com.lanlevel.playlet.module.record.adapter.RecordListAdapter
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrezo.freeplay.playlet.databinding.FragmentRecordBinding
import app.util.AppHelper
import adapter.ItemActionListener
import app.loadstate.ResultObserver
import app.callback2.ResultDispatcher2
import app.home.RecordListRequest
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class RecordFragment : BaseVBFragment<FragmentRecordBinding>(), OnRefreshListener, OnLoadMoreListener, ItemActionListener {

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Starts at 1, goes back to 1 on refresh and goes up on load-more; it is only read when the
     * remote request is built.
     */
    var page = 1
    var adapter: RecordListAdapter? = null
    /**
     * Holds the last PlayletDbManager.lastUpdateKey that onVisible saw, so the list is redrawn
     * only when that key changes.
     */
    private var currentTag: String = ""

    /**
     * Sets the process-wide default header and footer for SmartRefreshLayout each time a fragment
     * is built, before its layout is inflated.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
    }

    override fun onInit() {
        arguments?.getInt("page_id")
    }

    override fun onViewReady() {
        context?.apply {
            val layoutParams = binding.divider.layoutParams
            val statusBarResourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (statusBarResourceId != 0) {
                resources.getDimensionPixelSize(statusBarResourceId)
            } else {
                -1
            }
            val fallbackStatusBarHeight =
                (25f * resources.displayMetrics.density + 0.5f).toInt()
            // Adds the status bar height to the divider's layout height instead of replacing it.
            // For a 10 px divider at density 2.0, the fallback is 50 px, so a reported 48 px gives
            // 60 px.
            layoutParams.height += if (statusBarHeight > fallbackStatusBarHeight) {
                statusBarHeight
            } else {
                fallbackStatusBarHeight
            }
            binding.divider.layoutParams = layoutParams
            binding.divider.requestLayout()
        }
        binding.refreshLayout.apply {
            setOnRefreshListener(this@RecordFragment)
            setOnLoadMoreListener(this@RecordFragment)
        }
    }

    /**
     * Ends the refresh animation at once, because loadRecords reads the database synchronously and
     * does not report completion back.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
        if (binding.emptyContainer.visibility == View.GONE) {
            page = 1
            loadRecords()
        }
    }

    /**
     * Has the same edit-mode guard as refresh; outside edit mode it moves to the next page and
     * reloads.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
        if (binding.emptyContainer.visibility == View.GONE) {
            page++
            loadRecords()
        }
    }

    /**
     * Only redraws rows already bound when the database key has moved on; the data itself is not
     * reloaded here.
     */
    override fun onVisible() {
        val nowTag = PlayletDbManager.lastUpdateKey
        val isDirty = currentTag != nowTag
        if (isDirty) {
            currentTag = nowTag
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private var viewModel: MainViewModel? = null
    /**
     * Loads data the first time the fragment is shown, and only then registers refreshListener, so
     * it is registered once.
     */
    override fun onFirstVisible() {
        loadRecords()
        EventBus.register(
            this,
            "discover_bottom",
            refreshListener
        )
    }

    /**
     * Built during construction, so it is ready before onFirstVisible registers it.
     */
    private val refreshListener = app.home.ActivityObserver(this, 2)

    /**
     * Enters edit mode the same way the manage button does, except that headerLayout stays
     * visible.
     */
    override fun onLongClick() {
        if (binding.emptyContainer.visibility == View.GONE) {
            binding.emptyContainer.visibility = View.VISIBLE
            binding.recordCompile.visibility = View.GONE
            binding.recordCompileCheckDel.visibility = View.VISIBLE
            binding.footerText.visibility = View.VISIBLE
            adapter?.setEditMode(true, this)
            adapter?.notifyDataSetChanged()
            EventBus.post(999, "discover_bottom")
        }
    }

    override fun onVisibleAgain() {
        loadRecords()
    }

    /**
     * Takes the local list when it has entries; otherwise it shows loading and asks the server.
     * Click handlers are set again on each call.
     */
    fun loadRecords() {
        context?.apply {
            val db = PlayletDbManager.getDatabase(MyApplication.Companion.instance)
            val favoriteList = db.playletDao().getAll()

            // Each empty load creates a new MainViewModel and observes its recordData, using the
            // current page number.
            if (favoriteList == null || favoriteList.size <= 0) {
                binding.loadingLayout.visibility = View.VISIBLE
                viewModel = MainViewModel()
                viewModel?.request(
                    RecordListRequest(2, page),
                    viewModel!!.recordData
                )
                binding.titleText.setOnClickListener(app.list.interaction.ClickDispatcher(this@RecordFragment, 4))
                viewModel?.recordData?.observe(
                    this@RecordFragment,
                    ResultObserver(
                        { },
                        b_2(this@RecordFragment, 5),
                        androidx.core.view.inputmethod.a_2(this@RecordFragment, 8)
                    ) {
                        ResultDispatcher2(this@RecordFragment, 8).onSuccess(it)
                    }
                )
            } else {
                // Local records exist, so the list is shown and the header is hidden.
                binding.recyclerView.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.GONE
            }

            // Reverses the returned list in place, so rows appear in the opposite order to getAll.
            favoriteList?.let { list ->
                list.reverse()

                // 管理相关
                AppHelper.debounceClicks(binding.recordCompile) {
                    // Enters edit mode: the edit bar appears, the manage button hides and the
                    // adapter shows selection controls.
                    binding.recordCompile.visibility = View.GONE
                    binding.emptyContainer.visibility = View.VISIBLE
                    binding.footerText.visibility = View.VISIBLE
                    binding.recordCompileCheckDel.visibility = View.VISIBLE
                    binding.headerLayout.visibility = View.GONE
                    adapter?.setEditMode(true, this@RecordFragment)
                    adapter?.notifyDataSetChanged()
                    EventBus.post(999, "discover_bottom")
                }

                // Leaves edit mode without deleting anything, resets the select-all label and
                // count text, and reloads.
                AppHelper.debounceClicks(binding.recordCompileCheckComplete) {
                    binding.emptyContainer.visibility = View.GONE
                    binding.recordCompile.visibility = View.VISIBLE
                    binding.footerText.visibility = View.GONE
                    binding.recordCompileCheckDel.visibility = View.GONE
                    binding.recordCompileCheckAll.text = "全选"
                    binding.statusText.text = "已选择0部短剧"
                    adapter?.setEditMode(false, this@RecordFragment)
                    loadRecords()
                    EventBus.post(999, "discover_bottom")
                }

                // Leaves edit mode first, then removes the selected items and reloads so the list
                // reflects the deletions.
                AppHelper.debounceClicks(binding.recordCompileCheckDel) {
                    binding.emptyContainer.visibility = View.GONE
                    binding.recordCompile.visibility = View.VISIBLE
                    binding.footerText.visibility = View.GONE
                    binding.recordCompileCheckDel.visibility = View.GONE
                    binding.recordCompileCheckAll.text = "全选"
                    binding.statusText.text = "已选择0部短剧"
                    adapter?.setEditMode(false, this@RecordFragment)

                    adapter?.let { adapter ->
                        kotlin.run {
                            // When the selection is as large as the adapter list, the selected ids
                            // are joined with commas and sent as a WatchDeletePlayletFetch through
                            // CollectModel.
                            val removeList = adapter.selectedItems
                            if (removeList.size == adapter.playlets!!.size) {
                                var ids = ""
                                removeList.forEach { item ->
                                    ids = ids + "," + item.id
                                }
                                CollectModel.request(
                                    WatchDeletePlayletFetch(
                                        ids,
                                        1
                                    ),
                                    CollectModel.watchResult
                                )
                            }
                            // 从adapter中移除
                            removeList.forEach { playlet ->
                                adapter.playlets?.remove(playlet)
                                // Each selected item is deleted from the database one by one,
                                // after it is removed from the adapter's list.
                                PlayletDbManager.delete(playlet)
                            }
                            // Clears the selection so the next edit session starts with nothing
                            // chosen.
                            removeList.clear()
                            adapter.notifyDataSetChanged()
                        }
                    }
                    loadRecords()
                    EventBus.post(999, "discover_bottom")
                }

                // The button label is the only record of the select-all state; each click flips
                // the label and passes the matching value to updateFollowing.
                AppHelper.debounceClicks(binding.recordCompileCheckAll) {
                    if (binding.recordCompileCheckAll.text.equals("全选")) {
                        binding.recordCompileCheckAll.text = "取消全选"
                        adapter?.updateFollowing(0)
                    } else {
                        binding.recordCompileCheckAll.text = "全选"
                        adapter?.updateFollowing(1)
                    }
                }
                // 管理相关

                if (list.size == 0) return
                // Returns early when the list is empty, so the loading layout stays up while the
                // remote request runs.
                binding.loadingLayout.visibility = View.GONE

                // A new adapter shows at most 50 rows, so 80 records give the first 50. The other
                // branch applies the same cap.
                if (adapter == null || adapter?.mDatas.isNullOrEmpty()) {
                    // 最多只展示50条数据
                    adapter = RecordListAdapter(
                        this,
                        list.subList(0, if (list.size <= 50) list.size else 50)
                    )
                    // Attaches a fresh LinearLayoutManager only when a new adapter is created.
                    binding.recyclerView.layoutManager = LinearLayoutManager(this)
                    binding.recyclerView.adapter = adapter
                } else {
                    // Reuses the existing adapter by swapping its data for the new capped sublist.
                    adapter?.takeIf { it.mDatas != null }?.apply {
                        mDatas = list.subList(0, if (list.size <= 50) list.size else 50)
                        notifyDataSetChanged()
                    }
                }
                // Every load that reaches this point leaves the adapter out of edit mode.
                adapter?.setEditMode(false, this@RecordFragment)
            }
        }
    }

    /**
     * Called back from the adapter with the current selection count, to update the status text.
     */
    override fun onItemSelected(number: Int) {
        binding.statusText.text = "已选择" + number + "部短剧"
    }
}
