/*
 * Hosts a three-tab screen with the tabs 收藏, 历史 and 推荐. They are backed by PursuitFragment,
 * RecordFragment and RecommendFragment inside a ViewPager, with a tab indicator that is driven by
 * forwarding each page-change callback. onViewReady builds all of this inside one try block. A
 * failure in any step silently skips the steps after it. currentPage follows the scroll position,
 * and it decides the value posted on the "discover_bottom" EventBus channel: 0 when the page index
 * is 2, which is 推荐, and 1 otherwise. That value is posted from onPageScrolled and again from
 * onVisible. The search button is shown only while that same index is 2.
 */
package com.lanlevel.playlet.module.home

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.bytedance.sdk.openadsdk.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.fragment.BaseVBFragment
import com.lanlevel.playlet.module.home.video.base.CommPagerAdapter
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.module.pursuit.PursuitFragment
import com.lanlevel.playlet.module.record.RecordFragment
import com.lanlevel.playlet.module.search.SearchActivity
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.widgets.MainFrameTransitionPagerTitleView
import com.galrezo.freeplay.playlet.databinding.FragmentHomeBinding
import app.util.AppUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import app.event.EventBus
import app.util.AppHelper
import app.home.CollectVisibilityObserver
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * CollectFragment 主界面 Fragment，用于承载收藏、历史记录及推荐内容的选项卡和 ViewPager。
 * 该页面包含一个顶部标签栏、ViewPager 切换内容以及搜索按钮。
 */
class CollectFragment : BaseVBFragment<FragmentHomeBinding>() {
    /**
     * Created in onViewReady with the child fragment manager, so the pages belong to this
     * fragment.
     */
    private var pagerAdapter: CommPagerAdapter? = null
    /**
     * ViewPager 中的页面列表。
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * These page references are created anew on each onViewReady, and their order in fragments
     * fixes the tab indices 0, 1 and 2.
     */
    private var pursuitFragment: PursuitFragment? = null
    private var recordFragment: RecordFragment? = null
    private var recommendFragment: RecommendFragment? = null


    /**
     * 记录当前页位置，用于切换判断。
     */
    var currentPage = 2 // 默认为推荐页

    /**
     * Receives "discover_bottom" events once onViewReady registers it.
     */
    private val pageScrollListener = CollectVisibilityObserver(this)
    /**
     * Keeps a second onViewReady on the same instance from registering the observer twice.
     */
    private var observerRegistered = false
    /**
     * 视图准备就绪后调用，用于初始化 ViewPager 和滑动监听逻辑。
     */
    override fun onViewReady() {
        // Any Throwable is swallowed here. Everything after the failing step is then skipped
        // without a crash, including the adapter, the search button and the EventBus
        // registration.
        try {
        // 设置状态栏占位高度
            context?.let { context ->
            val layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            // Reads the platform's status_bar_height dimen by name; the lookup returns 0 when the
            // resource does not exist.
            val resources: Resources = context.resources
            val statusBarHeightId = resources.getIdentifier("status_bar_height", "dimen", "android")
            // Stays -1 when the dimen is missing, so the fallback below always replaces it.
            var statusBarHeight = -1
                if (statusBarHeightId != 0) {
                statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId)
            }
            val defaultHeightInDp = 25
            // Worked example: at density 3.0 this is 25 × 3 + 0.5 = 75.5, which truncates to 75
            // px.
            val defaultHeightInPixels = (defaultHeightInDp * resources.displayMetrics.density + 0.5f).toInt()

            // The status bar height is never allowed below 25dp. A reported 72 px at density 3.0
            // becomes 75, while a reported 84 px is kept as it is.
            if (statusBarHeight <= defaultHeightInPixels) {
                statusBarHeight = defaultHeightInPixels
            }

            // The new params replace whatever layout params headerLayout had before, leaving only
            // this top margin and the width and height set above.
            layoutParams.setMargins(0, statusBarHeight, 0, 0)
            binding.headerLayout.layoutParams = layoutParams
        }

        // 初始化页面 Fragment
        pursuitFragment = PursuitFragment()
        recordFragment = RecordFragment()
        recommendFragment = RecommendFragment()
        // Clearing first keeps a repeated onViewReady from stacking duplicate pages into the
        // adapter's list.
        fragments.clear()
        fragments.add(pursuitFragment!!)
        fragments.add(recordFragment!!)
        fragments.add(recommendFragment!!)

        // 标题数据
        val titles = arrayListOf("收藏","历史","推荐")

        // 宿主上下文，优先使用 Activity
        val hostContext: Context? = activity ?: context

        // 构建标签指示器
        val commonNavigator = CommonNavigator(activity).apply {
            scrollPivotX = 0.25f
            leftPadding = AppUtils.dp2px(hostContext, 16.0)
            rightPadding = AppUtils.dp2px(activity, 16.0)
            // The adapter keeps a reference to this fragment so that tapping a title can drive
            // binding.viewPager.
            adapter = CollectFragmentTitleAdapter(titles,this@CollectFragment)
        }
        binding.indicator.navigator = commonNavigator

        // 绑定 ViewPager 滑动监听
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // During a drag, position is the leftmost visible page. For example, while swiping
                // from 推荐 back toward 历史 it already reads 1.
                currentPage = position

                binding.indicator.navigator?.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
                // This fires on every scroll frame, but only once the base fragment has set
                // isVisibleNotified; the post values are 0 on 推荐 and 1 elsewhere.
                if (isVisibleNotified) {
                    EventBus.post(if (position == 2) 0 else 1, "discover_bottom")
                }
                // 控制搜索按钮显示
                if (position == 2) {
                    binding.homeSearchBtn.visibility = View.VISIBLE
                } else {
                    binding.homeSearchBtn.visibility = View.GONE
                }
            }

            // Selection and scroll-state changes only update the indicator; currentPage is updated
            // solely in onPageScrolled.
            override fun onPageSelected(position: Int) {
                binding.indicator.navigator?.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.navigator?.onPageScrollStateChanged(state)
            }
        })

            // The titles passed here repeat the tab strip's titles and must stay in the same order
            // as fragments.
            pagerAdapter = CommPagerAdapter(getChildFragmentManager(),fragments, arrayOf("收藏","历史","推荐"))
        binding.viewPager.adapter = pagerAdapter

        // 预加载页面数量
        binding.viewPager.offscreenPageLimit = 3

        // 默认显示推荐页
        binding.viewPager.setCurrentItem(2, false)

        // 设置按钮跳转搜索页
        AppHelper.debounceClicks(binding.homeSearchBtn) {
            // Uses hostContext, which is the activity when one is attached and otherwise the
            // fragment's context.
            val searchIntent = Intent(hostContext, SearchActivity::class.java)
            startActivity(searchIntent)
            AnalyticsManage.searchShow(MyApplication.appContext,3)
        }
        // Registration is the last step in the try block, so an earlier exception leaves the
        // observer unregistered and the flag false.
        if (!observerRegistered) {
            EventBus.register(this,"discover_bottom",pageScrollListener)
            observerRegistered = true
        }
        } catch (e: Throwable) {
        }
    }

    /**
     * 当前页面可见时回调，初始化页面状态。
     */
    override fun onVisible() {
        // Shows the header again, turns swiping back on and re-posts the "discover_bottom" state
        // for the current page, so listeners match the page whenever this fragment becomes
        // visible.
        binding.headerLayout.visibility = View.VISIBLE
        binding.viewPager.setNoScroll(false)
        EventBus.post(if (currentPage == 2) 0 else 1, "discover_bottom")
    }

    /**
     * 自定义标签适配器，用于生成标签栏标题和指示器。
     */
    private class CollectFragmentTitleAdapter(
        private val titles: List<String>,
        private val frame: CollectFragment
    ) :
        CommonNavigatorAdapter() {
        /**
         * 返回页面总数。
         */
        override fun getCount(): Int = titles.size

        /**
         * 创建指示器
         */
        override fun getIndicator(context: Context): LinePagerIndicator {
            // Each call builds a new indicator with a 52-px line, 3-px rounded corners and the
            // home_tab_color color.
            return LinePagerIndicator(context).apply {
                mode = 2
                lineWidth = 52f
                setColors(ContextCompat.getColor(context, com.galrezo.freeplay.playlet.R.color.home_tab_color))
                roundRadius = 3f
            }
        }

        /**
         * 创建每一个标签的 TitleView
         */
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            // Each title is bold 19sp text aligned to the top, and its index matches the ViewPager
            // page it opens.
            return MainFrameTransitionPagerTitleView(context, true).apply {
                text = titles[index]
                textSize = 19f
                this.typeface = Typeface.DEFAULT_BOLD
                gravity = Gravity.TOP

                // 颜色设置
                normalColor = frame.resources.getColor(R.color.white)
                // The normal and selected colors are both white, so the selected tab is not marked
                // by text color.
                selectedColor = frame.resources.getColor(R.color.white)

                // 点击事件：切换页面
                AppHelper.debounceClicks(this) {
                    // Uses setCurrentItem's default smooth scroll, so the usual page-change
                    // callbacks update the indicator, currentPage and the search button.
                    frame.binding.viewPager.setCurrentItem(index)
                }
            }
        }
    }
}
