/*
 * Runs the search screen. initViews sizes the bars to the status bar, sets up the result, history
 * and suggestion lists and the input listeners, then fires a hot-recommendation request and shows
 * the loading state. initData attaches observers to the view model's two LiveData streams.
 * search() checks the network and the input, saves the keyword at the front of a JSON history list
 * in SpUtils, resets page to 1 and requests results; each load-more requests the next page with
 * the same stored keyword. setViewState switches visibility between the loading, result,
 * hot/history and no-result panels, and setupHistory rebuilds the history tags from storage.
 */
package com.lanlevel.playlet.module.search

import update.UpdateUtil
import app.ui.handlers.ClickHandler as ActionClickHandler
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import anet.channel.util.Utils
import app.callback2.ResultDispatcher
import app.callback2.ResultDispatcher2
import app.click.ClickDispatcher
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.activity.BaseTitleVBActivity
import com.lanlevel.playlet.module.search.adapter.HotSearchHRecyclerAdapter
import com.lanlevel.playlet.module.search.adapter.HotSearchVRecyclerAdapter
import com.lanlevel.playlet.module.search.adapter.NewSearchRecyclerAdapter
import com.lanlevel.playlet.module.search.adapter.SearchLinearLayoutManager
import com.lanlevel.playlet.util.KeyboardUtils
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.SearchMainLayoutBinding
import com.zhy.view.flowlayout.FlowLayout
import app.device.PublicParams
import java.lang.reflect.Field
import app.webp.ImageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import java.util.ArrayList
import app.loadstate.ResultObserver
import app.login.task.ClearClickListener
import app.util.AppHelper
import app.refresh.RefreshAttachListener
import search.support.EditTextTouchListener
import search.support.SearchHistoryHelper
import search.support.SearchHotRecommendRequest
import search.support.SearchKeyListener
import search.support.SearchResultListener
import search.support.SearchResultRequest
import search.support.SearchTextWatcher
import search.support.StringListTypeToken
import com.google.gson.reflect.TypeToken
import app.ui.ClickHandler
import app.ui.ResponseHandler

class SearchActivity : BaseTitleVBActivity<SearchMainLayoutBinding>(), View.OnClickListener,
    RefreshAttachListener {

    private val logTag = "SearchActivity : "
    private val STATE_LOADING = 1
    val STATE_HOT = 3
    val STATE_NO_RESULT = 4
    /**
     * Result pages start at 1; search() resets this to 1, and each load-more increments it before
     * requesting.
     */
    var page = 1
    /**
     * Null until setupHistory runs. After that it holds the parsed history list, or an empty list
     * when the stored JSON fails to parse.
     */
    var historyWords: ArrayList<String>? = null
    private val helper: SearchHistoryHelper by lazy { SearchHistoryHelper() }

    /**
     * Holds the last submitted keyword. Load-more requests reuse it, so text typed after a search
     * does not change the later pages.
     */
    var keyword: String? = null
    var viewModel: SearchViewModel? = null

    var hotVAdapter: HotSearchVRecyclerAdapter? = null
    var hotHAdapter: HotSearchHRecyclerAdapter? = null
    var resultAdapter: NewSearchRecyclerAdapter? = null
    var tagAdapter: com.zhy.view.flowlayout.TagAdapter<String>? = null

    /**
     * This runs in the constructor, so the footer creator is already set before onCreate builds
     * the refresh layout.
     */
    init {
        // 全局设置默认的加载更多 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator(androidx.constraintlayout.core.state.e_2(15))
    }

    companion object {
        const val STATE_CONTENT = 0

        fun startActivity(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * A list that does not scroll on its own, so it scrolls with contentScrollView.
     */
    fun hotLayoutManager(context: Context): LinearLayoutManager =
        object : SearchLinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }


    override fun getTitleMode(): Int {
        return 1
    }

    override fun initViews() {
        super.initViews()
        // 状态栏高度，最小 25dp
        val divider = binding.divider
        // Adds the status bar height to the divider's existing height, so the content below starts
        // under the status bar.
        if (null != divider) {
            val params = divider.layoutParams
            var barPx = -1
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            if (resourceId != 0) {
                barPx = resources.getDimensionPixelSize(resourceId)
            }
            val densityDpi = resources.displayMetrics.density
            // Example: at density 3.0 the minimum is 75.5 truncated to 75 px, so a reported 72 px
            // bar and a missing resource (-1) both become 75 px.
            var miniPx = (25 * densityDpi + 0.5f).toInt()
            if (barPx <= miniPx) {
                barPx = miniPx
            }
            // The height is added to the existing value, not set, so the divider keeps its own
            // layout height and grows by the bar height.
            params.height += barPx
            divider.layoutParams = params
            divider.requestLayout()
        }
        // 状态栏高度，最小 25dp
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The same status bar height is computed again here and used as the footer layout's top
        // margin.
        val resId: Int = resources.getIdentifier("status_bar_height", "dimen", "android")
        var height: Int = -1
        if (resId != 0) {
            height = resources.getDimensionPixelSize(resId)
        }
        val density: Float = resources.displayMetrics.density
        val defHeight: Int = (density * 25 + 0.5f).toInt()
        if (height <= defHeight) {
            height = defHeight
        }
        layoutParams.setMargins(0, height, 0, 0)
        binding.footerLayout.layoutParams = layoutParams

        binding.arrowImage.setOnClickListener(ClickDispatcher(this, 5))
        binding.rangeImage.setOnClickListener(ActionClickHandler(this, 3))
        binding.cancelText.setOnClickListener(ClearClickListener(this, 6))

        val rightParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val linearLayoutManager = LinearLayoutManager(this@SearchActivity)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // Search results use a normal, vertically scrolling list.
        binding.searchVideoTypeList.layoutManager = linearLayoutManager
        resultAdapter = NewSearchRecyclerAdapter(this@SearchActivity)
        binding.searchVideoTypeList.adapter = resultAdapter

        // The history and suggestion lists cannot scroll on their own, so they lay out all their
        // rows and move with contentScrollView.
        val gridLayoutManager: LinearLayoutManager =
            object : SearchLinearLayoutManager(this@SearchActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        binding.historyList.layoutManager = gridLayoutManager

        val hotLayoutManager: LinearLayoutManager =
            object : SearchLinearLayoutManager(this@SearchActivity) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.suggestionList.layoutManager = hotLayoutManager
        // 显示输入法
        KeyboardUtils.showKeyboard(binding.searchInput)

        binding.searchInput.setOnTouchListener(EditTextTouchListener())
        binding.searchInput.setOnKeyListener(SearchKeyListener(this))
        binding.searchInput.addTextChangedListener(SearchTextWatcher(this))

        viewModel = SearchViewModel()
        // The hot-recommendation result is posted into choiceLiveData. The loading state set just
        // below stays on screen until setViewState is called again.
        viewModel?.let {
            it.request(SearchHotRecommendRequest("", 999, 1), it.choiceLiveData)
        }
        // 数据加载过程中的动画界面显示
        setViewState(STATE_LOADING)

        // The no-result image and text come from stored settings under "noResultImg" and
        // "noResultTxt", with built-in defaults and a placeholder drawable.
        ImageLoader.getInstance()
            .displayImage(
                Utils.context,
                binding.clearIcon,
                SpUtils.getString("noResultImg", "http://203.0.113.1:8081/no_result.png"),
                0,
                R.drawable.search_webp_empty_bg
            )
        binding.hintText.text = SpUtils.getString("noResultTxt", "暂无相关内容")

        // The activity is passed as the load-more listener, and onAttachRefresh is where the next
        // page is requested.
        binding.refreshLayout.setOnLoadMoreListener(this)
        // 搜索关键词记录
        setupHistory()
    }

    /**
     * choiceData and searchData are the same LiveData objects that the requests post into.
     * LiveData hands a newly active observer its latest value, so a result posted before observe
     * is still delivered.
     */
    override fun initData() {
        viewModel?.let { model ->
            model.choiceData?.let {
                it.observe(
                    this, ResultObserver(
                        androidx.constraintlayout.core.state.a_2(16),
                        SearchResultListener(this),
                        ResultDispatcher2(this, 9),
                        ResponseHandler(this, 5)
                    )
                )
            }
        }
        viewModel?.let { model ->
            model.searchData?.let {
                it.observe(
                    this, ResultObserver(
                        androidx.constraintlayout.core.state.f_2(16),
                        ad.overlay.ResponseHandler(this, 4),
                        androidx.constraintlayout.core.state.b_2(this, 6),
                        SearchResultListener(this)
                    )
                )
            }
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onClick(v: View) {
    }

    /**
     * The network and the empty input are checked before anything is saved, so a failed attempt
     * leaves history, page and results untouched.
     */
    fun search() {
        KeyboardUtils.hideKeyboard(this)
        if (UpdateUtil.getAvailableNetworkType2(this) == -1) {
            logTag + "disposeSearchBtnEvent, Utils.getAPNType(this) == -1"
            val toastField: Field? = ToastUtils.toastTnField
            try {
                val text: String =
                    MyApplication.appContext!!.getString(R.string.common_toast_no_network_error)
                ToastUtils.showToast(0, text)
            } catch (e: Exception) {
            }
            return
        }
        keyword = binding.searchInput.text.toString()
        // isEmpty covers both null and "", so a blank field stops here; input made only of spaces
        // still passes.
        if (TextUtils.isEmpty(keyword)) {
            ToastUtils.showShort("请输入想要搜索的短剧")
            return
        }
        val inputKeyword = keyword!!
        // 触发搜索历史工具的懒加载
        helper
        // 保存搜索历史，最近的在最前，最多 10 条
        val historyData: String = SpUtils.getString("searchHistoryData", "[]")!!
        // Example: stored ["a","b"] and keyword "b" become ["b","a"]. With ten stored words, a new
        // word goes first and removeAt(10) drops the oldest one.
        try {
            val list: ArrayList<String>? = Gson().fromJson(historyData, StringListTypeToken().getType())
            if (list != null) {
                if (list.contains(inputKeyword)) {
                    list.remove(inputKeyword)
                }
                list.add(0, inputKeyword)
                if (list.size > 10) {
                    list.removeAt(10)
                }
                val saveString = Gson().toJson(list)
                SpUtils.putString2("searchHistoryData", saveString, true)
            }
        } catch (e: Exception) {
        }

        // Whether or not the history save succeeded (failures are ignored), every new search
        // starts from page 1 with the scroll view at the top.
        page = 1
        binding.contentScrollView.scrollTo(0, 0)
        val model = viewModel!!
        model.request(SearchResultRequest(page, keyword), model.searchLiveData)
        setViewState(STATE_LOADING)
    }

    /**
     * History is read from storage on each call, so words saved by search() appear the next time
     * STATE_HOT is applied.
     */
    fun setupHistory() {
        val historyJson: String = SpUtils.getString("searchHistoryData", "[]")!!
        historyWords = try {
            Gson().fromJson(historyJson, object : TypeToken<ArrayList<String>>() {}.getType())
        } catch (e: Exception) {
            ArrayList()
        }
        // With no history, the whole history bar is hidden instead of showing an empty tag area.
        if (!historyWords.isNullOrEmpty()) {
            binding.searchBar.visibility = View.VISIBLE
            // This size is captured once here, so getCount keeps using it even if historyWords is
            // later replaced.
            val historySize = historyWords?.size ?: 0
            tagAdapter = object : com.zhy.view.flowlayout.TagAdapter<String>(historyWords) {

                override fun getView(parent: FlowLayout, position: Int, word: String): View {
                    val tagView = TextView(this@SearchActivity)
                    tagView.gravity = 8388627
                    tagView.setPadding(PublicParams.dpToPx(16f), 0, PublicParams.dpToPx(16f), 0)
                    tagView.height = PublicParams.dpToPx(28f)
                    tagView.maxLines = 1
                    tagView.ellipsize = TextUtils.TruncateAt.END
                    tagView.text = word
                    tagView.textSize = 12f
                    tagView.setTextColor(resources.getColor(R.color.color_common_white))
                    tagView.setBackgroundResource(R.drawable.rec_search_tag_background)
                    return tagView
                }

                override fun getCount(): Int {
                    // Caps the tags at 10. For example, with 12 stored words only the first 10 are
                    // shown, which are the newest because search() stores the newest first.
                    if (historySize > 10) {
                        return 10
                    }
                    return super.getCount()
                }
            }
            binding.tagLayout.adapter = tagAdapter
            binding.tagLayout.setOnTagClickListener(ResultDispatcher(this, 5))
        } else {
            binding.searchBar.visibility = View.GONE
        }

        binding.titleText.setOnClickListener(ClickHandler(this, 1))
    }

    /**
     * Any other state value changes nothing. STATE_LOADING leaves searchBar as it was, and only
     * STATE_HOT reloads the history.
     */
    fun setViewState(state: Int) {
        if (state == STATE_CONTENT) {
            binding.searchResultLayout.visibility = View.VISIBLE
            binding.contentScrollView.visibility = View.VISIBLE
            binding.searchBar.visibility = View.GONE
            binding.loadingLayout.visibility = View.GONE
            binding.clearIcon.visibility = View.GONE
            binding.hintText.visibility = View.GONE
        } else if (state == STATE_LOADING) {
            binding.searchResultLayout.visibility = View.GONE
            binding.contentScrollView.visibility = View.GONE
            binding.loadingLayout.visibility = View.VISIBLE
            binding.clearIcon.visibility = View.GONE
            binding.hintText.visibility = View.GONE
        } else if (state == STATE_HOT) {
            setupHistory()
            binding.searchResultLayout.visibility = View.GONE
            binding.contentScrollView.visibility = View.VISIBLE
            // Recomputed here because setupHistory has just reloaded historyWords.
            binding.searchBar.visibility = if (historyWords.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.loadingLayout.visibility = View.GONE
            binding.clearIcon.visibility = View.GONE
            binding.hintText.visibility = View.GONE
            binding.emptyText.text = "搜索热剧"
        } else if (state == STATE_NO_RESULT) {
            binding.searchResultLayout.visibility = View.GONE
            // The no-result state shows the history bar together with the empty image and hint
            // text.
            binding.contentScrollView.visibility = View.VISIBLE
            binding.searchBar.visibility = View.VISIBLE
            binding.clearIcon.visibility = View.VISIBLE
            binding.hintText.visibility = View.VISIBLE
            binding.loadingLayout.visibility = View.GONE
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard each time the screen is paused.
        KeyboardUtils.hideSoftInput(binding.searchInput)
    }

    /**
     * The footer is finished before the request is made, not when data arrives, and page is
     * incremented first. For example, after a search the first load-more asks for page 2 with the
     * stored keyword.
     */
    override fun onAttachRefresh(refreshLayout: RefreshLayout) {
        val smartRefreshLayout = refreshLayout as SmartRefreshLayout
        smartRefreshLayout.finishLoadMore()
        page++
        val model = viewModel!!
        model.request(SearchResultRequest(page, keyword), model.searchLiveData)
    }
}
