/*
 * Runs a category screen with a list of categories at the top and a paged feed of playlet groups
 * below, with pull-to-refresh and load-more. onViewReady sizes the title area for the status bar,
 * wires both adapters and the listeners, observes the view model's settings and list streams, and
 * then requests the settings. setTab keeps the tab, fills the top list and loads page 1 of its
 * default category. loadCategory checks planId, the tab and the category fields before it sends a
 * list request. When the feed stops scrolling, its first visible group selects the matching
 * category in the top list.
 */
package com.lanlevel.playlet.module.category

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback2.fetchCategoryPlayletList
import app.callback2.fetchCategorySetting
import app.callback2.PagingLoadMoreListener
import app.callback2.ResultDispatcher
import app.callback2.ResultDispatcher2
import app.click.ClickDispatcher
import com.chad.library.adapter.base.BaseBinderAdapter
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.fragment.BaseVBFragment
import com.lanlevel.playlet.module.category.adapter.CategoryAdapter
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.network.response.CategoryDetail
import com.lanlevel.playlet.network.response.CategoryPlayletWrapper
import com.lanlevel.playlet.network.response.CategoryTab
import com.lanlevel.playlet.station.AnalyticsManage
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.galrezo.freeplay.playlet.databinding.FragmentCategoryBinding
import com.galrezo.freeplay.playlet.databinding.MainPageEmptyViewBinding
import app.loadstate.ResultObserver
import app.util.SystemBarHelper
import tab.CategoryDetailBinder
import tab.TabItemHolder

class CategoryFragment : BaseVBFragment<FragmentCategoryBinding>() {
	var viewModel = CategoryModel()
	
	/**
	 * loadCategory sends no request while this is null or empty.
	 */
	var planId: String? = null
	/**
	 * Assigned only in setTab; while null, onVisible asks for the settings again, and loadCategory
	 * needs its tab_idx to be non-null.
	 */
	var currentTab: CategoryTab? = null
	
	//顶部切换列表
	var categoryAdapter = CategoryAdapter()
	
	//信息流列表
	var wrapperAdapter = BaseBinderAdapter()
		.apply {
			// The binder is chosen by the class of each item; only CategoryPlayletWrapper rows
			// take part in the scroll sync below.
			addItemBinder(CategoryPlayletWrapper::class.java, TabItemHolder())
			addItemBinder(CategoryDetail::class.java, CategoryDetailBinder(0))
		}
	
	init {
		// These defaults are static. They are set at construction, before the layout is inflated,
		// so refresh layouts inflated later pick up these header and footer creators.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
		SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
	}
	
	override fun onViewReady() {
		binding.apply {
			clTitle.layoutParams.apply {
				// The height grows by the status bar height, so the title area also covers the
				// status bar.
				height += SystemBarHelper.getStatusBarHeight(requireContext())
			}
			
			layoutCategory.layoutParams = (layoutCategory.layoutParams as ConstraintLayout.LayoutParams).apply {
				topMargin = SystemBarHelper.getStatusBarHeight(requireContext())
			}
			
			rvSelect.apply {
				setHasFixedSize(true)
				adapter = categoryAdapter
			}
			
			refreshLayout.apply {
				autoLoadMore()
			}
			
			rvPlayletInfo.apply {
				setHasFixedSize(true)
				adapter = wrapperAdapter
			}
			
			wrapperAdapter.setEmptyView(MainPageEmptyViewBinding.inflate(layoutInflater).apply {
				tvRefresh.setOnClickListener(ClickDispatcher(this@CategoryFragment, 1))
			}.root)
			
			categoryAdapter.setOnItemClickListener(androidx.core.view.inputmethod.a_2(this@CategoryFragment, 0))
			
			imgSearch.setOnClickListener {
				SearchActivity.startActivity(requireContext())
			}
			
			//刷新加载更多
			refreshLayout.apply {
				setOnRefreshListener {
					// Reloads page 1 of the highlighted category, with isRefresh set to true.
					loadCategory(categoryAdapter.selectedCategory, 1, true)
				}
				setOnLoadMoreListener(PagingLoadMoreListener(this@CategoryFragment, binding, 0))
			}
			
			// The cast requires the layout manager from the layout to be a LinearLayoutManager;
			// any other type throws ClassCastException.
			val layoutManager = rvPlayletInfo.layoutManager as LinearLayoutManager
			
			rvPlayletInfo.addOnScrollListener(object : RecyclerView.OnScrollListener() {
				override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
					super.onScrollStateChanged(recyclerView, newState)
					
					// Acts only when scrolling has stopped, not on every scroll step.
					if (newState == RecyclerView.SCROLL_STATE_IDLE) {
						// If no row is visible, the position is RecyclerView.NO_POSITION (-1),
						// getItemOrNull returns null, and the check below returns.
						val categoryIdx = wrapperAdapter.getItemOrNull(layoutManager.findFirstVisibleItemPosition())

						// CategoryDetail rows and empty results leave the current highlight as it
						// is.
						if (categoryIdx !is CategoryPlayletWrapper) return
						
						// Matches on cate_idx. If nothing matches, selected is null and the
						// highlight is cleared.
						val selected = categoryAdapter.data.find {
							val categoryDetail = it as CategoryDetail
							
							categoryDetail.cate_idx == categoryIdx.category.cate_idx
						}
						
						categoryAdapter.apply {
							selectedCategory = selected as CategoryDetail?
							
							notifyDataSetChanged()
						}
					}
				}
			})
		}
		
		viewModel.apply {
			settingData.observe(
				this@CategoryFragment,
				ResultObserver(
					onLoading = { },
					onApiError = { },
					onOtherError = { },
					onSuccess = ResultDispatcher(this@CategoryFragment, 0)
				)
			)
			
			// API errors end both spinners as successful, while other errors end them as failed.
			playletListData.observe(
				this@CategoryFragment,
				ResultObserver(
					onLoading = { },
					onApiError = {
						binding.refreshLayout.finishRefresh(true)
						binding.refreshLayout.finishLoadMore(true)
					},
					onOtherError = {
						binding.refreshLayout.finishRefresh(false)
						binding.refreshLayout.finishLoadMore(false)
					},
					onSuccess = ResultDispatcher2(this@CategoryFragment, 0)
				)
			)
			
			request(::fetchCategorySetting, settingResult)
		}
	}
	
	override fun onVisible() {
		// With no tab, the settings are fetched again. With a known tab but an empty feed, the
		// tab's default category is reloaded.
		if (currentTab == null) {
			viewModel.request(::fetchCategorySetting, viewModel.settingResult)
		} else if (wrapperAdapter.data.size == 0) {
			setTab(currentTab)
		}
		
		AnalyticsManage.tabShow(MyApplication.appContext, 6, null, null)
	}
	
	fun setTab(tab: CategoryTab?) {
		// A null tab leaves all state unchanged.
		if (tab == null) return
		
		currentTab = tab
		
		val defaultCategory = tab.defaultCategory
		
		categoryAdapter.apply {
			// The selection is set before setList, so the first bind already shows the default as
			// highlighted.
			selectedCategory = defaultCategory
			
			setList(tab.detail)
		}
		
		loadCategory(defaultCategory, 1, true)
	}
	
	fun loadCategory(
		category: CategoryDetail?,
		page: Int,
		isRefresh: Boolean
	) {
		// The checks run in order and the first failure decides the result. For example, an empty
		// planId gives false whatever the category holds.
		val isValid = when {
			planId.isNullOrEmpty() -> false //校验planId出错
			currentTab?.tab_idx == null -> false //校验tab出错
			category?.cate_idx.isNullOrEmpty() -> false //校验短剧分类id出错
			category?.type == null -> false //校验短剧分类type出错
			category?.position_id.isNullOrEmpty() -> false //校验短剧分类position_id出错
			else -> true
		}
		
		// Ends any running refresh or load-more animation, since no request will follow.
		if (!isValid) {
			binding.refreshLayout.finishRefresh()
			binding.refreshLayout.finishLoadMore()
			return
		}
		
		// The checks above ensure that category and cate_idx are non-null here.
		val cateIdx = category!!.cate_idx
		
		// 下一个分类：按 cate_idx 找到当前分类后取其后一项，找不到则为空
		val currentInfoIndex = categoryAdapter.data.indexOfFirst { it.cate_idx == cateIdx }
		
		// With data [A, B, C] and B as current, the next category is C. With C as current,
		// getOrNull(3) gives null.
		val nextCategoryDetail =
			if (currentInfoIndex == -1) null else categoryAdapter.data.getOrNull(currentInfoIndex + 1) as CategoryDetail?
		
		viewModel.request(
			{ fetchCategoryPlayletList(
				category = category,
				page = page,
				planId = planId!!,
				tabIdx = currentTab!!.tab_idx!!,
				isRefresh = isRefresh,
				nextCategory = nextCategoryDetail
			) },
			viewModel.playletListResult
		)
	}
	
	companion object {
		const val NO_TYPE = 0
	}
}
