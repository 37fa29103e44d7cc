/*
 * Shows the followed playlets stored in the local database in a three-column grid. When none are
 * followed it shows an empty container and requests recommendations instead. A long press or the
 * edit button switches the grid into a selection mode. Complete or delete leave that mode,
 * resetting the select-all label and the count text, and every mode switch posts 999 on
 * "discover_bottom". Visibility and pull callbacks all go through loadCollectedList, which builds
 * the adapter once and afterwards refills it in place. The emptyContainer visibility doubles as
 * the edit-mode flag: GONE means normal mode.
 */
package com.lanlevel.playlet.module.pursuit

import android.view.View
import androidx.constraintlayout.core.state.a_2
import androidx.constraintlayout.core.state.g_2 as ConfigurableFactoryCallback
import androidx.constraintlayout.core.state.d_2 as SwitchingFooterCallback
import androidx.recyclerview.widget.GridLayoutManager
import app.callback2.ResultDispatcher
import app.discover.DiscoverListener
import app.event.EventBus
import app.home.RecordListRequest
import adapter.ItemActionListener
import app.list.interaction.ClickDispatcher
import app.loadstate.ResultObserver
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import app.ui.ResponseHandler
import app.util.AppHelper
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.fragment.BaseVBFragment
import com.lanlevel.playlet.module.classify.adapter.ClassifyListAdapter
import com.lanlevel.playlet.module.home.MainViewModel
import com.lanlevel.playlet.module.home.video.collect.CollectModel
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.SpUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrezo.freeplay.playlet.databinding.FragmentPursuitBinding

class PursuitFragment : BaseVBFragment<FragmentPursuitBinding>(),OnRefreshListener,
    OnLoadMoreListener,
    ItemActionListener {
    var adapter: ClassifyListAdapter? = null

    /**
     * Runs per instance and changes the global default header and footer creators for every
     * SmartRefreshLayout created afterwards.
     */
    init {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(ConfigurableFactoryCallback(18))
        SmartRefreshLayout.setDefaultRefreshFooterCreator(a_2(15))
    }

    private val discoverListener = DiscoverListener(this, 0)

    private var viewModel: MainViewModel? = null
    var pageIndex = 1
    private var lastQuery = ""
    override fun onInit() {
        // The value read here is discarded.
        arguments?.getInt("page_id")
    }

    override fun onInvisible() {
        // Acts only when the adapter holds data and selectedIndex is not 0. The index is reset
        // only while the adapter is not refreshing, but the list is reloaded either way.
        if (adapter != null && adapter!!.mDatas != null && adapter!!.selectedIndex != 0) {
            adapter?.apply {
                if (!refreshing) {
                    selectedIndex = 0
                }
            }
            loadCollectedList()
        }
    }

    override fun onVisible() {
        adapter?.apply {
            refreshing = false
        }

        // Redraws only when the database's lastUpdateKey has changed since the last visible pass,
        // so unchanged data costs no rebind.
        if (PlayletDbManager.lastUpdateKey != lastQuery) {
            lastQuery = PlayletDbManager.lastUpdateKey
            adapter?.notifyDataSetChanged()
        }
    }

    override fun onLongClick() {
        // Guard on the edit-mode flag so a long press while already editing does nothing; unlike
        // the edit button, this path leaves actionContainer as it is.
        if (binding.emptyContainer.visibility == View.GONE) {
            binding.pursuitCompile.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
            binding.pursuitCompileCheckDel.visibility = View.VISIBLE
            binding.footerText.visibility = View.VISIBLE
            adapter?.apply {
                followVisible = true
                listener = this@PursuitFragment
                notifyDataSetChanged()
            }
            EventBus.post(
                999,
                "discover_bottom"
            )
        }

    }

    override fun onVisibleAgain() {
        loadCollectedList()
    }

    override fun onFirstVisible() {
        //加载
        loadCollectedList()
        // Registered here rather than in onViewReady, so the listener is added on first visibility
        // alongside the first load.
        EventBus.register(this, "discover_bottom", discoverListener)
    }

    override fun onViewReady() {
        // 获取状态栏高度并设置 View 的高度
        context?.let {
            val separator = binding.separator
            val layoutParams = separator.layoutParams
            val height = layoutParams.height
            val resourceId = it.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (resourceId != 0) {
                it.resources.getDimensionPixelSize(resourceId)
            } else {
                -1
            }
            val minHeight = (it.resources.displayMetrics.density * 25.0f + 0.5f).toInt()
            //再加上默认状态栏高度
            layoutParams.height = height + (if (statusBarHeight <= minHeight) minHeight else statusBarHeight)
            separator.layoutParams = layoutParams
            separator.requestLayout()
        }

        binding.refreshLayout.setOnRefreshListener(this)
        binding.refreshLayout.setOnLoadMoreListener(this)

        AppHelper.debounceClicks(binding.pursuitCompile){
            binding.pursuitCompile.visibility = View.GONE
            binding.emptyContainer.visibility = View.VISIBLE
            binding.pursuitCompileCheckDel.visibility = View.VISIBLE
            binding.footerText.visibility = View.VISIBLE
            binding.actionContainer.visibility = View.GONE
            adapter?.apply {
                followVisible = true
                listener = this@PursuitFragment
                notifyDataSetChanged()
            }
            EventBus.post(
                999,
                "discover_bottom"
            )
        }

        AppHelper.debounceClicks(binding.pursuitCompileCheckComplete){
            binding.emptyContainer.visibility = View.GONE
            binding.pursuitCompile.visibility = View.VISIBLE
            binding.pursuitCompileCheckDel.visibility = View.GONE
            binding.footerText.visibility = View.GONE

            binding.pursuitCompileCheckAll.text = "全选"
            binding.countText.text = "已选择0部短剧"

            adapter?.apply {
                followVisible = false
                listener = this@PursuitFragment
            }
            // Passes the same value as the "cancel select all" branch below, applied to every item
            // when leaving edit mode.
            adapter?.setAllFollowing(1)
            adapter?.notifyDataSetChanged()
            // The empty-state actions reappear only when the adapter's list has become empty.
            if(adapter?.mDatas!=null&&adapter?.mDatas!!.size==0){
                binding.actionContainer.visibility = View.VISIBLE
            }

            EventBus.post(
                999,
                "discover_bottom"
            )
        }

        AppHelper.debounceClicks(binding.pursuitCompileCheckDel){
            binding.emptyContainer.visibility = View.GONE
            binding.pursuitCompile.visibility = View.VISIBLE
            binding.pursuitCompileCheckDel.visibility = View.GONE
            binding.footerText.visibility = View.GONE

            binding.pursuitCompileCheckAll.text = "全选"
            binding.countText.text = "已选择0部短剧"

            adapter?.apply {
                followVisible = false
                listener = this@PursuitFragment
            }
            adapter?.apply {
                val collect = followedPlaylets
                if(collect!=null&&playlets!=null){
                    // The server call is made only when every loaded playlet is selected. The ids
                    // are joined with a leading comma, e.g. ids 5 and 7 give ",5,7".
                    if(collect.size==playlets!!.size){
                        var collectIds = ""
                        for (playlet in collect) {
                            collectIds += "," + playlet.id
                        }
                        CollectModel.watchPlaylet(0,collectIds)
                    }
                    // Each selected playlet is removed from the grid's list, marked not following
                    // and written back to the database. Clearing collect afterwards makes the next
                    // selection start from zero.
                    collect.forEach {
                        (playlets as MutableList<com.lanlevel.playlet.network.response.Playlet>?)?.remove(it)
                        it.isFollowing = 0
                        PlayletDbManager.update(it)
                    }
                    collect.clear()
                    notifyDataSetChanged()
                }
            }
            adapter?.notifyDataSetChanged()
            if(adapter?.mDatas!=null&&adapter?.mDatas!!.size==0){
                binding.actionContainer.visibility = View.VISIBLE
            }

            EventBus.post(
                999,
                "discover_bottom"
            )
        }

        AppHelper.debounceClicks(binding.pursuitCompileCheckAll){
            // The button's own text holds the select-all state, so the label and setAllFollowing
            // must change together.
            if(binding.pursuitCompileCheckAll.text=="全选"){
                binding.pursuitCompileCheckAll.text = "取消全选"
                adapter?.apply {
                    setAllFollowing(0)
                }
            }else{
                binding.pursuitCompileCheckAll.text = "全选"
                adapter?.apply {
                    setAllFollowing(1)
                }
            }
        }

        // Empty-state texts come from stored preferences, with built-in defaults when nothing is
        // saved.
        binding.subtitleText.text = SpUtils.getString("contentTxt","暂无收藏剧，去剧场挑几部吧~")
        binding.titleText.text = SpUtils.getString("buttonTxt","去剧场")
    }

    fun loadCollectedList(){
        try {
            val context = this.context?:return
            // Reads the followed list straight from the database on the calling thread.
            val queue = PlayletDbManager.getDatabase(MyApplication.appContext).playletDao().getFollowing()
            // A null or empty result triggers a recommendation request and shows the empty-state
            // actions; otherwise they are hidden.
            if(queue==null||queue.size==0){
                requestRecommend()
                binding.actionContainer.visibility = View.VISIBLE
            }else{
                binding.actionContainer.visibility = View.GONE
            }
            binding.titleText.setOnClickListener(ClickDispatcher(this, 3))
            queue?.apply {
                // Reverses the list in place, so the grid shows the DAO's order backwards.
                reverse()
            }
            // On an empty result this returns before the adapter is touched, so any previous grid
            // contents and recycler visibility stay as they were.
            if(queue.isNullOrEmpty()){
                return
            }
            binding.recyclerView.visibility = View.VISIBLE
            AnalyticsManage.tabShow(MyApplication.appContext,3,queue?.size!!,null)
            // A new adapter and GridLayoutManager are made only on first load or when the adapter
            // has no list. Later loads clear, notify and add to the existing one.
            if (adapter==null|| adapter?.mDatas==null){
                adapter = ClassifyListAdapter(context,4,99, queue)
                binding.recyclerView.layoutManager = GridLayoutManager(context,3)
                binding.recyclerView.adapter = adapter
            }else{
                adapter?.mDatas?.clear()
                adapter?.notifyDataSetChanged()
                adapter?.addData(queue)
            }
            // Every successful load ends in normal (non-edit) mode with this fragment as the
            // selection listener.
            adapter?.apply {
                followVisible = false
                listener = this@PursuitFragment
            }
        } catch (e: Throwable) {

        }

    }

    fun requestRecommend(){
        binding.loadingLayout.visibility = View.VISIBLE
        // Each call creates a fresh MainViewModel and adds a new observer bound to this fragment's
        // lifecycle. pageIndex is used only by this request.
        viewModel = MainViewModel()
        viewModel!!.request(RecordListRequest(1,pageIndex),viewModel!!.recordData)
        val collectionPoint2 = viewModel!!.recordData
        val success = ad.overlay.ResponseHandler(this, 3)
        val loading = SwitchingFooterCallback(11)
        val other = ResultDispatcher(this, 4)
        val apiError = ResponseHandler(this, 4)
        val result = ResultObserver(loading, apiError, other, success)
        collectionPoint2.observe(this,result)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The refresh indicator is closed at once because loading is synchronous. While editing,
        // nothing reloads.
        refreshLayout.finishRefresh()
        if(binding.emptyContainer.visibility != View.GONE){
            //暂时不加载
        }else{
            //加载数据
            pageIndex = 1
            loadCollectedList()
        }
    }

    /**
     * pageIndex grows here, but loadCollectedList still reads the whole followed list. Only
     * requestRecommend uses the page number.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
        if(binding.emptyContainer.visibility != View.GONE){
            //暂时不加载
        }else{
            //加载数据
            pageIndex += 1
            loadCollectedList()
        }
    }

    /**
     * Called by the adapter with the current selection count to update the label.
     */
    override fun onItemSelected(selectedCount: Int) {
        binding.countText.text = "已选择${selectedCount}部短剧"
    }
}
