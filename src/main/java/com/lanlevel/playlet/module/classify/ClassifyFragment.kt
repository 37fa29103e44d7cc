/*
 * Builds the classify screen: it pads the header for the status bar, watches the model's tab-list
 * LiveData and turns a tab list into one pager page per tab, with a MagicIndicator title bar kept
 * in step. The `fragments` list is the shared state. While it is empty, `onVisible` requests the
 * tab list. On an API error it decides whether existing pages stay visible. `onDestroyView`
 * empties it, so a recreated view fetches again. Title clicks move the pager through
 * `TabClickListener`, and pager swipes move the indicator through the listener added in
 * `setupTabs`.
 */
package com.lanlevel.playlet.module.classify

import app.util.AppUtils
import app.util.SystemBarHelper
import android.content.Intent
import android.os.Bundle
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.loadstate.ResultObserver
import cn.jzvd.Jzvd
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.adapter.CommonFragmentPagerAdapter
import com.lanlevel.playlet.base.fragment.BaseVBFragment
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.network.response.Tab
import com.lanlevel.playlet.station.AnalyticsManage
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.FragmentChoiceBinding
import app.util.AppHelper
import app.webp.ImageLoader as Utils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import app.ui.fetchClassifyList

class ClassifyFragment : BaseVBFragment<FragmentChoiceBinding>() {

    var listModel: ClassifyListModel? = null
    var fragments = ArrayList<Fragment>()


    override fun onViewReady() {
        try {
            val mContext = context
            if (mContext != null) {
                val spacerView = binding.spacerView
                var layoutParams = spacerView.layoutParams
                // The spacer keeps its layout height and gains the status bar height, e.g. 20px
                // plus a 24px status bar gives 44px; the increase is relative to the current
                // value.
                layoutParams.height += SystemBarHelper.getStatusBarHeight(mContext)
                spacerView.layoutParams = layoutParams

                // The search bar's layout params are replaced, not edited: it becomes full width
                // and wrap-content, with a top margin equal to the status bar height.
                var params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                params.setMargins(0, SystemBarHelper.getStatusBarHeight(mContext), 0, 0)
                binding.searchWelfareLin.layoutParams = params
            }
            // `listModel` stays null until this line runs, which is why `onVisible` reaches it
            // through `?.`.
            listModel = ClassifyListModel()

            // The fragment itself is the lifecycle owner of this observer. An API error keeps
            // already-built pages on screen and shows the empty view only when no page exists yet.
            // Any other error always shows the empty view.
            listModel?.classifyList?.observe(
                this, ResultObserver(
                    onLoading = { },
                    onApiError = {
                        if (fragments.size != 0)
                            showEmptyView(false)
                        else
                            showEmptyView(true)
                    },
                    onOtherError = {
                        showEmptyView(true)
                    },
                    onSuccess = app.ui.ResponseHandler(this, 1)
                )
            )

            // 绑定搜索
            AppHelper.debounceClicks(binding.searchWelfareLin) {
                // Opens search and logs a search-show event with source value 2.
                var seaerchIntent = Intent(context, SearchActivity::class.java)
                startActivity(seaerchIntent)
                AnalyticsManage.searchShow(MyApplication.appContext, 2)
            }
            Utils.getInstance()
                .displayAnimated(context, binding.welfareIcon, R.drawable.welfare, 3000, R.color.white)
            // One shared listener object handles welfare clicks; it keeps no reference to this
            // fragment.
            AppHelper.debounceClicks(binding.welfareIcon, WelfareIconClickListener)


            AppHelper.debounceClicks(binding.mainPageEmptyView.tvRefresh) {
                // Refresh sends the same request into `classifyResultData`, which is the same
                // object as `classifyList`, so the observer above receives the result. `listModel`
                // was assigned earlier in this method, before any click can arrive.
                listModel!!.request(
                    ::fetchClassifyList,
                    listModel!!.classifyResultData,
                )
            }
        } catch (e: Throwable) {
        }
    }

    override fun onInvisible() {
        try {
            // Leaving the screen releases every Jzvd player, so video in child pages stops.
            Jzvd.releaseAllVideos()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onVisible() {
        // Fetches only while no pages exist; once pages are built, returning to the tab does not
        // refetch. The tab-show event is logged on every visit.
        if (fragments.isEmpty()) {
            listModel?.request(
                ::fetchClassifyList,
                listModel!!.classifyResultData,
            )
        }
        AnalyticsManage.tabShow(MyApplication.appContext, 2, null, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            if (fragments.size >= INITIAL_INDEX)
                fragments.clear()
        } catch (e: Exception) {
        }
    }

    override fun onDestroyView() {
        // Removes the page listener added in `setupTabs`, which holds `binding`, before the view
        // goes away. Clearing `fragments` makes the next `onVisible` request the tabs again.
        binding.zyViewpager.clearOnPageChangeListeners()
        fragments.clear()
        super.onDestroyView()
    }

    /**
     * 设置Tab
     */
    fun setupTabs(planId: Int, tabs: List<Tab>) {
        // Each tab becomes a `ClassifyCommonFragment` whose `sort_id` is its position. For
        // example, tabs with tabIdx 7 and 9 give (page_id 7, sort_id 0) and (page_id 9, sort_id
        // 1). New pages are appended to `fragments`; nothing is cleared here.
        tabs.forEachIndexed { index, tab ->
            val pageId = tab.tabIdx
            val fragment = ClassifyCommonFragment()
            val bundle = Bundle()
            bundle.putInt("page_id", pageId)
            bundle.putInt("plan_id", planId)
            bundle.putInt("sort_id", index)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        // The adapter is given this same `fragments` list, and `clearFragments` runs on the pager
        // before the new adapter is attached.
        val mAdapter = CommonFragmentPagerAdapter(childFragmentManager, this.fragments)

        mAdapter.clearFragments(binding.zyViewpager)
        binding.zyViewpager.adapter = mAdapter
        val categories = tabs.mapTo(ArrayList(tabs.size)) { it.tabName }
        val ctx = activity ?: context

        val commonNavigator = CommonNavigator(activity)
        // Pivot 0.25 keeps the selected title near the left quarter of the bar while scrolling,
        // and 16dp of padding sits on each side.
        commonNavigator.scrollPivotX = 0.25f
        commonNavigator.leftPadding = AppUtils.dp2px(ctx, 16.0).toInt()
        commonNavigator.rightPadding = AppUtils.dp2px(activity, 16.0).toInt()
        commonNavigator.adapter = TabTitleAdapter(tabs, this)
        binding.indicator.setNavigator(commonNavigator)

        // Forwards every pager event to the navigator so the indicator line follows swipes. The
        // `let` skips forwarding while no navigator is set.
        binding.zyViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                binding.indicator.navigator?.let {
                    binding.indicator.navigator?.onPageScrolled(
                        position,
                        positionOffset,
                        positionOffsetPixels
                    )
                }
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.navigator?.let { binding.indicator.navigator?.onPageSelected(position) }
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.navigator?.let { binding.indicator.navigator?.onPageScrollStateChanged(state) }
            }
        })
    }

    /**
     * 是否展示空列表
     *
     * @param isShow 是否显示 ture 显示
     */
    fun showEmptyView(isShow: Boolean) {
        // The pager and the empty view are always toggled opposite to each other.
        AppHelper.setVisible(binding.zyViewpager, !isShow)
        AppHelper.setVisible(binding.mainPageEmptyView.root, isShow)
    }

    companion object {
        private const val INITIAL_INDEX = 0
    }
}
