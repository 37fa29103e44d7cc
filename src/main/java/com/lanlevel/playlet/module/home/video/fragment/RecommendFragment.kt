/*
 * Runs the home recommendation feed: a vertical ViewPager2 of short dramas with ad pages mixed in,
 * one player per page, and analytics, timed tasks and login state kept in step. MainViewModel
 * delivers pages of Playlet items to showPlaylets. insertAdPlaylets adds ad items with id 0 before
 * the adapter gets them. On each page change, pageChangeCallback reports on the page being left
 * and stops its player, then bindPageView wires either a drama page (leading to playEpisode) or an
 * ad page. The visibility callbacks, onPause and PlayComplete share currentPosition, currentPage,
 * playerView and the companion's savedPlayPosition, and they pause and resume AppHelper's task
 * timer together with the progress bar.
 */
package com.lanlevel.playlet.module.home.video.fragment

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.viewpager2.widget.ViewPager2

import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.fragment.BaseVBFragment
import com.lanlevel.playlet.base.widget.TypefaceTextView
import com.lanlevel.playlet.login.ui.LoginDialog
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.login.ui.LogoutDialog
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoModel
import com.lanlevel.playlet.module.home.MainViewModel
import com.lanlevel.playlet.module.home.video.adapter.HomeVideoAdapter
import com.lanlevel.playlet.module.welfare.WelfareModel
import com.lanlevel.playlet.module.welfare.listener.LoadRewardAdListener
import com.lanlevel.playlet.module.welfare.listener.TaskDetailDataListener
import com.lanlevel.playlet.module.welfare.listener.TimeTaskCompleteListener
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.network.response.TaskDetail
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.room.db.UserInfoDatabase
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.AudioFocusHelper
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.google.exoplayer.ui.PlayCompleteListener
import com.google.exoplayer.ui.StyledPlayerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.galrezo.freeplay.playlet.databinding.FragmentRecommendBinding

import recommend.ShowPageRunnable
import recommend.SearchClick
import recommend.TaskClick
import recommend.TitleClick
import recommend.CoverClick
import recommend.DialogCloseClick
import recommend.listeners.DelayedRefreshClick
import recommend.listeners.PlayClick
import recommend.listeners.MemberLinkClick
import recommend.listeners.PlayletEpisodeClick
import recommend.listeners.PlayletEpisodeLaunch
import recommend.ActionClick
import recommend.ResumeRunnable
import recommend.AutoPlayRunnable
import recommend.ResultHandler

import app.util.AppHelper
import app.webp.ImageLoader
import app.device.PublicParams
import app.room.dao.DatabaseHolder
import app.lifecycle.callback.LifecycleCallback
import app.loadstate.ResultObserver
import app.ui.ResponseHandler
import ad.overlay.AdOverlayController
import notify.NotificationHelper
import com.galrezo.freeplay.playlet.R

/**
 * Acts as the refresh, player-completion, task, click and reward-ad listener for its own views.
 * Each callback reads the page state that bindPageView last set, so before the first page is bound
 * most of them do nothing, or fail quietly inside their try blocks.
 */
class RecommendFragment : BaseVBFragment<FragmentRecommendBinding>(), OnRefreshListener, OnLoadMoreListener, PlayCompleteListener, TaskDetailDataListener, TimeTaskCompleteListener,
    View.OnClickListener, LoadRewardAdListener {
    /** 剧集互动提示区容器 */
    var recommendDialogLayout: LinearLayout? = null

    /** 记录进入当前剧集时的时间戳，用于停留时长的统计 */
    var watchStartTime: Long = System.currentTimeMillis()

    /** 当前页位置（从 1 开始） */
    var currentPage: Int = 1

    /** Position of the page being played; -1 while none is. */
    var currentPosition: Int = -1

    /** Native ad unit picked by loadNativeAd: 3 is the normal flow-ad unit of the ad config. */
    var nativeAdIndex = 3

    /** 分页请求页码 */
    var pageNumber: Int = 1

    /**
     * Created in onViewCreated after refreshUserInfo has run, so the reload in refreshUserInfo
     * does nothing during that first call. Its choiceData results reach showPlaylets through
     * ResultHandler.
     */
    var mainViewModel: MainViewModel? = null

    /**
     * Created in onViewCreated. onVisible uses it to ask for stage-3 task details, which come back
     * through taskDetailData.
     */
    var welfareModel: WelfareModel? = null

    /** 当前已加载列表 */
    var playletList: MutableList<Playlet>? = null

    /** 最新用户信息 */
    var userInfo: UserInfoData? = null

    /** 本地数据更新标识，用于检测是否需要刷新 Adapter */
    var cachedDbKey: String = ""

    /**
     * This class only reads these two values, passing them as source arguments to playerOpen and
     * resourcePlayletClick.
     */
    var sourceId: Int = 0
    var sourceType: Int = 0

    /** 剩余免费剧集数量 */
    var remainingFreeEpisodes = 3

    /**
     * Passed to loadNativeAd on each ad page.
     */
    var maxPlayCount = 3

    /** 播放计数 */
    var playCount: Int = 0

    /**
     * Cleared and refilled by each insertAdPlaylets call. Each entry is the original loop index
     * plus one, not the final list index of the ad item.
     */
    var adPositions: ArrayList<Int> = arrayListOf()
    /**
     * Stays null until initVideoModel runs. Until then, the ad-flow requests in bindPageView are
     * skipped through the safe calls.
     */
    var playletVideoModel: CalnemexVideoModel? = null
    var pendingUrl: String = ""
    var pendingTitle: String = ""
    var pendingId: String = ""
    var channelCode = "your_placement_id"
    /**
     * Created first in onViewCreated. insertAdPlaylets reads its limits with !!, so choice data
     * must not arrive before it exists. onDestroyView releases it.
     */
    var adManager: AdOverlayController? = null

    /** 剧集列表适配器 */
    var videoAdapter: HomeVideoAdapter? = null

    /** 当前页播放器 */
    var playerView: StyledPlayerView? = null

    /**
     * bindPageView takes it from the current page. onPageSelected shows it again when the user
     * leaves any page after the first one, and VideoShow hides it once the player reports that it
     * is playing.
     */
    var coverImage: ImageView? = null

    /**
     * Hidden state is left to the layout. Only PlayComplete makes it visible.
     */
    var replayIcon: ImageView? = null
    /** 剧集名称 */
    var titleText: TextView? = null
    /** 剧集描述 */
    var descText: TextView? = null

    /**
     * Toggled only by hideCallbacks.
     */
    var likeButton: ImageView? = null

    /**
     * PlayComplete makes it INVISIBLE, so it still holds its space. resetOverlay and hideCallbacks
     * switch it between VISIBLE and GONE.
     */
    var actionLayout: LinearLayout? = null

    /** 广告奖励的免广告时长(秒) */
    var freeAdDuration: Long = 600L

    /** 广告页会员入口文案与上报名称 */
    var memberLinkText: String = "开通会员免广告"
    /**
     * When empty, bindPageView hides the member entry on ad pages and reports no show event.
     */
    var memberLinkName: String = ""

    /** 广告页激励视频入口文案与上报名称 */
    var adLinkText: String = "看激励视频免广告"
    /**
     * When empty, bindPageView hides both reward-video buttons on ad pages.
     */
    var adLinkName: String = ""

    /** 定时任务时间监听 */
    override fun onComplete(taskDetail: TaskDetail) {
        // Kept in the companion, so every instance shares the latest stage.
        currentStage = taskDetail.currStage
        // The bar is rebound only when the user record has a tMode. Without a loaded user, only
        // the stage changes.
        userInfo?.tMode?.let {
            binding.removableTaskTime.bindTask(taskDetail, it.toInt(), this)
        }
    }

    /** 定时任务数据拉取 */
    override fun taskDetailData(taskDetail: TaskDetail) {
        // 若服务端阶段索引变化，重置时间累计值
        if (SpUtils.getInt("dayTaskCount", 0) != taskDetail.currStage) {
            // A new server stage starts the stored daily task time again from zero. The stage
            // number is saved afterwards, so this comparison uses the value saved last time.
            SpUtils.putLongAsync("dayTaskTime", 0L)
        }
        SpUtils.putIntAsync("dayTaskCount", taskDetail.currStage)
        currentStage = taskDetail.currStage
        // This is the only place in this class that shows the task bar, so it stays hidden until
        // the first task-detail response arrives.
        binding.removableTaskTime.visibility = View.VISIBLE
        userInfo?.tMode?.let {
            binding.removableTaskTime.bindTask(taskDetail, it.toInt(), this)
        }
    }

    /**
     * 初始化模块
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every step runs inside one try block, so an exception in any step silently skips all the
        // steps after it.
        super.onViewCreated(view, savedInstanceState)
        try {
            //适配状态栏高度
            context?.let {
                val layoutParams = binding.divider.layoutParams
                // Reads the platform's status bar height. If the resource is missing, it falls
                // back to -1, and the 25 dp minimum then applies.
                val identifier = it.resources.getIdentifier("status_bar_height", "dimen", "android")
                val height = if (identifier != 0) it.resources.getDimensionPixelSize(identifier) else -1
                // Sets the divider height to at least 25 dp. At density 3.0 this is 75 px (25 × 3
                // + 0.5, truncated), so a 63 px status bar still gets 75 px while a 90 px one
                // keeps 90.
                val dpHeight = (it.resources.displayMetrics.density * 25.0f + 0.5f).toInt()
                layoutParams.height = if (height <= dpHeight) dpHeight else height
            }
            // The ad controller must exist before any list is shown, because insertAdPlaylets
            // reads its limits with !!.
            adManager = AdOverlayController()
            adManager!!.loadVideoData(this)
            adManager?.loadRewardVideo(this, null)
            // Loads the stored user before the first page request, so insertAdPlaylets can already
            // see VIP or ad-free time when deciding whether to add ad items.
            refreshUserInfo()
            welfareModel = WelfareModel()
            AppHelper.debounceClicks(binding.homeRecommendSearchBtn, SearchClick(this))
            AppHelper.debounceClicks(binding.removableTaskTime, TaskClick(this))
            mainViewModel = MainViewModel()
            // Requests the first page, using pageNumber, which starts at 1. The observer below
            // then routes the result to ResultHandler and ResponseHandler.
            mainViewModel!!.getHomeChoiceData(pageNumber)
            mainViewModel!!.choiceData.observe(
                this,
                ResultObserver(
                    {},
                    androidx.core.view.inputmethod.a_2(this, 6),
                    ResultHandler(this),
                    ResponseHandler(this, 2)
                )
            )
            binding.emptyView.tvRefresh.setOnClickListener(app.list.interaction.ClickDispatcher(this, 2))
        } catch (e: Throwable) {
        }
    }

    /**
     * Receives each loaded page of items. Ad items are inserted first, so the adapter and
     * playletList always hold the mixed list.
     */
    fun showPlaylets(itemType: Int, itemMode: Int, playlets: MutableList<Playlet>) {
        try {
            insertAdPlaylets(playlets)
            if (null != videoAdapter) {
                // Later pages are appended when the adapter already has data, and the method
                // returns early without reassigning playletList. A first page, or a reload after
                // pageNumber is reset to 1, replaces the whole list instead.
                if (videoAdapter!!.data.size > 0 && pageNumber > 1) {
                    videoAdapter?.addData(playlets)
                    return
                }
            }
            playletList = playlets
            if (null == videoAdapter) {
                // The adapter is built and the ViewPager is configured only once. Later first
                // pages reuse the adapter through setList.
                videoAdapter = HomeVideoAdapter(playlets, itemType, itemMode, this)
                binding.viewPager.adapter = videoAdapter
                val viewPager = binding.viewPager
                viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
                // Registering the callback here, after the adapter is attached, means
                // onPageSelected drives every page bind, starting with position 0.
                viewPager.registerOnPageChangeCallback(pageChangeCallback)
                // ViewPager2's first child is its internal RecyclerView. Other methods cast it in
                // the same way to find view holders and scroll.
                val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
                recyclerView.scrollToPosition(0)
            } else {
                videoAdapter!!.setList(playletList)
            }
        } catch (e: Throwable) {
        }
    }

    /** 根据广告配置，在剧集列表中生成广告占位项 */
    fun insertAdPlaylets(list: MutableList<Playlet>) {
        try {
            // Users with a VIP expiry above zero, or with stored ad-free time, get no ad items at
            // all. A null userInfo does not skip this step.
            if (null != userInfo && (userInfo!!.vipExpireAt > 0 || SpUtils.getLong("dayTimeVideo", 0L) > 0L)) return
            // Ad items start at index fetchLimit and repeat every retryLimit items of the original
            // list. A retryLimit of zero makes the modulo throw once i reaches fetchLimit, and the
            // catch then stops further insertion.
            val firstAd = adManager!!.fetchLimit
            val totalAds = adManager!!.retryLimit
            adPositions.clear()
            // The range is fixed at the original size, so inserted items do not extend the loop. i
            // always refers to the original item index.
            for (i in 0 until list.size) {
                // For i ≥ firstAd, the term (i - (firstAd - totalAds)) % totalAds is the same as
                // (i - firstAd) % totalAds. With firstAd 2 and totalAds 3, ads match at i = 2, 5,
                // 8 and so on.
                if (i >= firstAd && (i - (firstAd - totalAds)) % totalAds == 0) {
                    adPositions.add(i + 1)
                    val adItem = Playlet(
                        System.currentTimeMillis(), null, null, i, 0, 0, null, 1, 1, null, null, null, 0, "", 0, "",
                        0, 0, 0L, 0, 0L, 0, 0L, null, null, null, 0, "0", null
                    )
                    // The k-th ad goes in at index k + i - 1, which is directly before original
                    // item i, since k - 1 ads are already ahead of it. With 8 items A to H,
                    // firstAd 2 and totalAds 3, the list becomes A B ad C D E ad F G H.
                    list.add(adPositions.size + i - 1, adItem)
                }
            }
        } catch (e: Throwable) {
        }
    }

    /** ViewPager 翻页监听回调 */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        // Runs for every settled page, including the first one after the adapter is attached. This
        // is the only path into bindPageView.
        override fun onPageSelected(position: Int) {
            // Any end-of-episode overlay from the page being left is cleared first, even when the
            // selection is ignored below.
            resetOverlay()
            // currentPage is 1-based, so this ignores a repeated selection of the page already
            // bound. Position 0 is never ignored, so the first page still binds at start-up.
            if (position != 0 && position == currentPage - 1) return
            try {
                // Reaching the last loaded item fetches the next page. For example, with 20 items,
                // selecting position 19 raises pageNumber to 2 and requests it. Without a list,
                // pageNumber * 20 stands in for the size.
                if (position + 1 == if (playletList != null) playletList!!.size else pageNumber * 20) {
                    pageNumber++
                    mainViewModel!!.getHomeChoiceData(pageNumber)
                }
                // Selections beyond the loaded list stop here, before any state changes.
                if (playletList != null && position >= playletList!!.size) return
                // A newly selected page starts from zero. playEpisode seeks to this shared
                // position.
                savedPlayPosition = 0
                // adOffset is the page being left. currentPage still holds the old 1-based page
                // here, so it is currentPage - 1, and it equals position when no other page was
                // left. Example: going from index 2 (page 3) to index 3 gives 2.
                val adOffset = currentPage - 1
                // Reports on the page being left, but only when it differs from the new one, is
                // not an ad item (id 0) and the ad controller exists.
                if (playletList != null && adOffset != position && playletList!![adOffset].id != 0 && null != adManager) AdOverlayController.reportPlayerEvents(
                    playletList!![adOffset],
                    playerView,
                    playletList!![adOffset].watchingEpisodeIndex,
                    playletList!![adOffset].id,
                    currentPosition,
                    watchStartTime
                )
                // Ends the old page's play report with its progress as a percentage. For example,
                // timeBar 30000 out of a duration of 120000 gives 25. The old player is then
                // rewound and paused so it does not keep playing off-screen.
                if (playerView != null) {
                    if (playletList != null) {
                        try {
                            if (playerView!!.player != null) {
                                AnalyticsManage.playerPlayEnd(
                                    MyApplication.appContext,
                                    playletList!![currentPosition].id,
                                    playletList!![currentPosition].watchingEpisodeIndex.toString(),
                                    playletList!![currentPosition].watchingEpisodeIndex,
                                    (playerView!!.timeBar.toFloat() / playerView!!.duration * 100).toInt(),
                                    2
                                )
                            }
                        } catch (e: Throwable) {
                        }
                    }
                    playerView!!.player?.seekTo(0)
                    playerView!!.player?.pause()
                }
                // Shows the old page's cover again, except when leaving page 1.
                if (currentPage != 1) coverImage?.visibility = View.VISIBLE
                // Must be updated before bindPageView, because onVisible and the ignore check
                // above read currentPage as the bound page.
                currentPage = position + 1
                bindPageView(position)
            } catch (e: Throwable) {
            }
        }
    }

    /** 首次可见时按需弹出登录弹窗 */
    override fun onFirstVisible() {
        // Shows the login dialog at most once per install, using the login_dialog flag. It is
        // skipped when a loaded user has a tMode other than 1. A user that is not yet loaded still
        // gets the dialog.
        val activity = activity ?: return
        val data = userInfo
        if (data != null && data.tMode != 1) return
        if (0 == SpUtils.getInt("login_dialog", 0)) {
            SpUtils.putIntAsync("login_dialog", 1)
            val dialog = LoginDialog()
            dialog.hostActivity = activity
            dialog.showOnce(activity)
        }
    }

    /** 绑定页面 View 展示 */
    fun bindPageView(position: Int) {
        // Needs the page's view holder to be laid out already. If it is not, the method returns
        // before changing any state, including currentPosition.
        try {
            if (null == playletList) return
            val holder =
                (binding.viewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)
            val contentView = holder?.itemView ?: return
            // Items with id 0 are the ad items from insertAdPlaylets. Every other item is wired as
            // a playable drama page.
            if (playletList!![position].id != 0) {
                if (null != userInfo) {
                    // Both interval counters drop on every drama-page bind, in either direction,
                    // and may go below zero.
                    userInfo!!.intervalEpisode = userInfo!!.intervalEpisode - 1
                    userInfo!!.forceIntervalEpisode = userInfo!!.forceIntervalEpisode - 1
                    // A free episode is used up only when moving forward, and only after the
                    // interval episode count, the interval time, the daily episode allowance and
                    // the ad-free time have all run out.
                    if (currentPosition < position && userInfo!!.intervalEpisode <= 0 && userInfo!!.intervalTime <= 0L && SpUtils.getInt(
                            "dayTotalNumberEpisode", 0
                        ) <= 0 && SpUtils.getLong("dayTimeVideo", 0L) <= 0L
                    ) {
                        remainingFreeEpisodes--
                    }
                }
                // Once the free count is used up, the play count starts again at 0 and the ad-flow
                // setting is requested for this item. The request is skipped while
                // playletVideoModel is null.
                if (remainingFreeEpisodes < 1) {
                    playCount = 0
                    playletVideoModel?.requestAdFlowSetting(
                        playletList!![position].id,
                        playletList!![position].watchingEpisodeIndex,
                        0,
                        playCount
                    )
                }
                // These assignments must come before playEpisode, which reads currentPosition and
                // the playerView found just below.
                currentPosition = position
                playCount++
                val playerContainer = contentView.findViewById<ViewGroup>(R.id.player_container)
                playerView = playerContainer.findViewById<StyledPlayerView>(R.id.v_normal)
                coverImage = contentView.findViewById<ImageView>(R.id.video_cover_image)
                val hintTextView = playerContainer.findViewById<TypefaceTextView>(R.id.hint_text_view)
                replayIcon = contentView.findViewById<ImageView>(R.id.replay_icon)
                // 剧集名称
                titleText = contentView.findViewById<TextView>(R.id.video_title_text)
                // 剧集描述
                descText = contentView.findViewById<TextView>(R.id.desc_text)
                likeButton = contentView.findViewById<ImageView>(R.id.like_button)
                val multiSpeedButton = contentView.findViewById<ImageView?>(R.id.multi_speed_button)
                actionLayout = contentView.findViewById<LinearLayout>(R.id.action_layout)
                // 选集按钮
                val selectCardButton = contentView.findViewById<TypefaceTextView>(R.id.select_card_button)
                AppHelper.debounceClicks(titleText!!, TitleClick(this, position))
                // multiSpeedButton is read with !!, so a layout without that view throws here. The
                // catch then skips the rest of the bind, including playEpisode.
                AppHelper.debounceClicks(multiSpeedButton!!, CoverClick(this, position))
                selectCardButton.setOnClickListener(ActionClick(this, position))
                hintTextView.setOnClickListener(this)
                playEpisode(currentPosition)
                // ========== 选集浮层 ==========
                recommendDialogLayout = contentView.findViewById<LinearLayout>(R.id.recommend_dialog_layout)
                val posterImg = contentView.findViewById<ImageView>(R.id.poster_img)
                val dramaNameText = contentView.findViewById<TypefaceTextView>(R.id.drama_name_text)
                val summaryText = contentView.findViewById<TypefaceTextView>(R.id.summary_text)
                val recommendVideoTime = contentView.findViewById<TypefaceTextView>(R.id.recommend_video_time)
                val recommendVideoDialogLin = contentView.findViewById<LinearLayout>(R.id.recommend_video_dialog_lin)

                // The end-of-episode overlay starts hidden on each bind. PlayComplete shows it,
                // and its visibility decides whether onVisible resumes playback.
                recommendDialogLayout?.visibility = View.GONE
                // The overlay's poster, texts and click handlers are filled in only when the item
                // has a cover URL.
                if (!TextUtils.isEmpty(playletList!![position].coverUrl)) {
                    if (null != context) {
                        ImageLoader.getInstance().displayImage(
                            MyApplication.appContext,
                            posterImg, playletList!![position].coverUrl, 12, R.mipmap.img_cover
                        )
                    }
                    dramaNameText.setText(playletList!![position].name)
                    // Line breaks in the summary are removed, first \r\n and then any remaining
                    // \n, so it shows as one run of text.
                    summaryText.setText(playletList!![position].info?.replace("\r\n", "")?.replace("\n", "") ?: "")
                    recommendDialogLayout?.let { AppHelper.debounceClicks(it, DialogCloseClick) }
                    AppHelper.debounceClicks(recommendVideoDialogLin, DelayedRefreshClick(this))
                    AppHelper.debounceClicks(recommendVideoTime, PlayClick(this))
                }
            } else {
                // 广告占位项
                playerView?.player?.pause()
                val adContainer = contentView.findViewById<ViewGroup>(R.id.ad_container)
                val decAdItemMemberBtn = contentView.findViewById<TypefaceTextView>(R.id.dec_ad_item_member_btn)
                val decAdItemAdBtn = contentView.findViewById<TypefaceTextView>(R.id.dec_ad_item_ad_btn)
                val memberLayout = contentView.findViewById<LinearLayout>(R.id.ad_left)
                val adLayout = contentView.findViewById<LinearLayout>(R.id.ad_right)
                val swipeHintText = contentView.findViewById<TypefaceTextView>(R.id.swipe_hint_text)
                var swipeGuideView = contentView.findViewById<View>(R.id.swipe_guide_view)
                val adLookVideoBtn = contentView.findViewById<TextView>(R.id.ad_look_video_btn)
                // Without an attached context, the whole ad page is left unwired.
                val ctx = context
                if (ctx != null) {
                    if (!TextUtils.isEmpty(memberLinkName)) {
                        memberLayout.visibility = View.VISIBLE
                        AnalyticsManage.playerTextLinkShow(ctx, memberLinkName)
                        decAdItemMemberBtn.text = memberLinkText
                        AppHelper.debounceClicks(decAdItemMemberBtn, MemberLinkClick(ctx, this))
                    } else {
                        memberLayout.visibility = View.GONE
                    }
                    if (!TextUtils.isEmpty(adLinkName)) {
                        adLayout.visibility = View.VISIBLE
                        adLookVideoBtn.visibility = View.VISIBLE
                        decAdItemAdBtn.text = adLinkText
                        AnalyticsManage.playerTextLinkShow(ctx, adLinkName)
                        AppHelper.debounceClicks(adLookVideoBtn, PlayletEpisodeClick(this, position))
                        AppHelper.debounceClicks(decAdItemAdBtn, PlayletEpisodeLaunch(this, position))
                    } else {
                        adLookVideoBtn.visibility = View.GONE
                        adLayout.visibility = View.GONE
                    }
                    activity?.let { act ->
                        adManager?.loadNativeAd(
                            act,
                            playletList!![position].id,
                            playletList!![position].watchingEpisodeIndex,
                            maxPlayCount
                        )
                    }
                    // ShowPageRunnable receives the ad container 300 ms after loadNativeAd is
                    // called.
                    Handler().postDelayed(ShowPageRunnable(this, position, adContainer), 300L)
                    // 广告页展示满 2 秒后才允许继续上划
                    var swipeEnabled = false
                    // The play count starts again at 0 on each ad page, so the next drama page
                    // counts from 1.
                    playCount = 0
                    Handler().postDelayed({
                        swipeEnabled = true
                        swipeGuideView.visibility = View.VISIBLE
                    }, 2000L)
                    // The RecyclerView's touches are consumed (listener returns true) for the
                    // first 2 s, which blocks swiping off the ad. The first touch after that hides
                    // the guide, removes the listener and lets the event through.
                    binding.viewPager.getChildAt(0).setOnTouchListener { _, _ ->
                        if (swipeEnabled) {
                            swipeGuideView.visibility = View.GONE
                            binding.viewPager.getChildAt(0).setOnTouchListener(null)
                        }
                        !swipeEnabled
                    }
                    // The hint text is fixed for all ad pages.
                    swipeHintText.text = "上划继续观看"
                    playletVideoModel?.let { model ->
                        val next = position + 1
                        // Requests the ad-flow setting for the item after this ad page. If the ad
                        // is the last item, the index is out of range, and the catch ends the bind
                        // here.
                        model.requestAdFlowSetting(
                            playletList!![next].id,
                            playletList!![next].watchingEpisodeIndex,
                            0,
                            playCount
                        )
                    }
                    // The task timer and its progress bar stop while an ad page is shown. They are
                    // restarted by VideoShow(false) or onVisible.
                    AppHelper.timerRunning = false
                    AppHelper.countDownTimer?.cancel()
                    binding.removableTaskTime.progressBar?.pause()
                }
            }
        } catch (e: Throwable) {
        }
    }

    /** 播放/暂停控制：同步页面可见性状态到播放器 */
    override fun VideoShow(show: Boolean) {
        // When shown, the check waits 200 ms so the player has time to start. The cover is hidden
        // only if it is still visible and the player reports that it is playing.
        if (show) Handler().postDelayed({
            if (null != coverImage && coverImage!!.visibility == View.VISIBLE && (null != playerView && null != playerView!!.player && playerView!!.player?.isPlaying == true)) coverImage?.visibility =
                View.GONE
        }, 200L)
        else {
            if (null != coverImage && coverImage!!.visibility == View.VISIBLE && (null != playerView && null != playerView!!.player && playerView!!.player?.isPlaying == true)) coverImage?.visibility =
                View.GONE
            // The false branch also resets the watch start time and restarts the task timer and
            // its progress bar.
            watchStartTime = System.currentTimeMillis()
            //打开定时任务
            AppHelper.restartTimer()
            binding.removableTaskTime.progressBar?.resume()
        }
    }

    /**
     * Pull-to-refresh finishes at once without reloading anything.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refreshLayout.finishRefresh()
    }

    /** 播放暂停回调：上报播放数据并暂停定时任务 */
    override fun VideoPlayPause() {
        // Reports play time and, if playback has progressed, an end event. It then stops the task
        // timer, mirroring onInvisible and onPause.
        try {
            if (null != playletList) {
                // Clamps currentPosition to the last index, so a list that has shrunk still yields
                // a valid item.
                if (playletList!!.size <= currentPosition) currentPosition = playletList!!.size - 1
                // The progress figure is the episode index as a share of all episodes. For
                // example, episode 5 of 20 gives 25. A null episodeTotal throws, and the catch
                // then skips the timer stop below.
                AnalyticsManage.playerPlay(
                    MyApplication.appContext,
                    playletList!![currentPosition].id,
                    playletList!![currentPosition].watchingEpisodeIndex,
                    watchStartTime,
                    1,
                    (playletList!![currentPosition].watchingEpisodeIndex * 100.0f / playletList!![currentPosition].episodeTotal!!).toInt()
                )
                // Set to zero after each report, so the next report starts from a fresh time set
                // elsewhere.
                watchStartTime = 0
                if (null != playerView && playerView!!.timeBar > 0L) {
                    AnalyticsManage.playerEnd(
                        MyApplication.appContext,
                        playletList!![currentPosition].id,
                        playletList!![currentPosition].watchingEpisodeIndex,
                        playerView!!.timeBar,
                        1,
                        (playletList!![currentPosition].watchingEpisodeIndex * 100.0f / playletList!![currentPosition].episodeTotal!!).toInt(),
                        0
                    )
                }
            }
            AppHelper.timerRunning = false
            AppHelper.countDownTimer?.cancel()
            //暂停定时任务
            binding.removableTaskTime.progressBar?.pause()
        } catch (e: Throwable) {
        }
    }

    /** 上划进入播放详情页 */
    override fun SlideCallback() {
        // Opens the detail screen for the current item and sends the open and click analytics.
        // Playback then starts again through AutoPlayRunnable 200 ms later.
        try {
            val list = playletList
            if (list != null) {
                // partnerId 17 opens CSJVideoDecActivity with the whole item. Every other partner
                // opens CalnemexVideoDecActivity with the URL and the current position.
                context?.let { it1 ->
                    if (list[currentPosition].partnerId != 17) {
                        // Passes the current timeBar position so the detail screen can continue
                        // from the same point. The final false is the flag that onClick sets to
                        // true.
                        CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(
                            it1,
                            list[currentPosition].watchingEpisodeVideoUrl,
                            playerView!!.timeBar,
                            list[currentPosition].id,
                            list[currentPosition].watchingEpisodeIndex.toString(),
                            false,
                            false
                        )
                    } else {
                        CSJVideoDecActivity.Launcher.start2(MyApplication.appContext, list[currentPosition])
                    }
                    // "2" is reported only for the first item, and only when Calnemex_Play_Last
                    // holds a non-empty value.
                    AnalyticsManage.playerOpen(
                        MyApplication.appContext,
                        list[currentPosition].id,
                        list[currentPosition].watchingEpisodeIndex.toString(),
                        list[currentPosition].watchingEpisodeIndex,
                        if (!TextUtils.isEmpty(SpUtils.getString("Calnemex_Play_Last", "0")) && currentPosition == 0) "2" else "1",
                        sourceType.toString(),
                        sourceId.toString(),
                        null,
                        1,
                        currentPosition + 1
                    )
                    // currentPosition / 20 gives the 0-based page index of the item. For example,
                    // position 45 gives page 2.
                    AnalyticsManage.resourcePlayletClick(
                        MyApplication.appContext,
                        list[currentPosition].id,
                        sourceType,
                        "1",
                        currentPosition.toString(),
                        sourceId,
                        "0",
                        null,
                        currentPosition / 20,
                        1
                    )
                }
                Handler().postDelayed(AutoPlayRunnable(this, 1), 200L)
            }
        } catch (e: Throwable) {
        }
    }

    /** 当前视图隐藏时上报播放数据并暂停定时任务 */
    override fun onInvisible() {
        // Reporting happens only once a page has been bound (currentPosition is not -1) and a
        // player exists. ResumeRunnable then runs 200 ms later with mode 1.
        if (null != playerView && currentPosition != -1) {
            if (null != playletList) AnalyticsManage.playerPlay(
                MyApplication.appContext,
                playletList!![currentPosition].id,
                playletList!![currentPosition].watchingEpisodeIndex,
                watchStartTime,
                1,
                (playletList!![currentPosition].watchingEpisodeIndex * 100.0f / playletList!![currentPosition].episodeTotal!!).toInt()
            )
            watchStartTime = 0
            Handler().postDelayed(ResumeRunnable(this, 1), 200L)
        }
        // The timer is stopped even when nothing was bound.
        AppHelper.timerRunning = false
        AppHelper.countDownTimer?.cancel()
        //暂停定时任务
        binding.removableTaskTime.progressBar?.pause()
        // 退出可见状态时取消屏幕常亮
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** 当前视图显示时恢复播放器，并触发用户信息刷新 */
    override fun onVisible() {
        // Runs first so that a membership change can reload the list before playback resumes.
        refreshUserInfo()
        playletList?.let {
            // If the bound item has an empty video URL, the method returns here. This skips the
            // resume logic, the tab report, the timer restart, the task request and the
            // keep-screen-on flag.
            if (TextUtils.isEmpty(it[currentPage - 1].watchingEpisodeVideoUrl)) return
        }
        // The adapter is fully redrawn only when the local database reports a change since the
        // last visible call.
        if (PlayletDbManager.lastUpdateKey != cachedDbKey) {
            cachedDbKey = PlayletDbManager.lastUpdateKey
            videoAdapter?.notifyDataSetChanged()
        }
        try {
            val list = playletList
            if (list != null) {
                val ctx = context
                if (ctx != null) {
                    AudioFocusHelper.requestFocus(ctx)
                    if (currentPosition != -1) {
                        // A null overlay (no page bound yet) does not equal GONE, so this block is
                        // skipped. While the end-of-episode overlay is open, playback is not
                        // resumed.
                        if (recommendDialogLayout?.visibility == View.GONE) { // 选集浮层未展示
                            // 按 ID 查询本地最新观看记录
                            val latest = PlayletDbManager.findById(list[currentPage - 1].id)
                            if (null != latest) {
                                // If the local record shows a different episode than the list
                                // item, the item takes the stored episode. The player loads its
                                // URL and resumes through ResumeRunnable. Otherwise the current
                                // video continues from savedPlayPosition through AutoPlayRunnable.
                                if (null != playerView && list[currentPage - 1].watchingEpisodeIndex != latest.watchingEpisodeIndex) {
                                    list[currentPage - 1].watchingEpisodeVideoUrl = latest.watchingEpisodeVideoUrl
                                    list[currentPage - 1].watchingEpisodeIndex = latest.watchingEpisodeIndex
                                    var url = latest.watchingEpisodeVideoUrl
                                    // 非 mp4 地址需先解密
                                    if (!url.endsWith(".mp4") && !url.endsWith(".MP4")) {
                                        // URLs that do not end in .mp4 (in either case) are passed
                                        // through decryptPayload before playing. MP4 URLs are
                                        // played as they are.
                                        url = PublicParams.decryptPayload(url)
                                    }
                                    playerView!!.playVideo(MyApplication.appContext, url, false)
                                    playerView!!.player?.seekTo(savedPlayPosition)
                                    Handler().postDelayed(ResumeRunnable(this, 0), 200L)
                                } else {
                                    playerView!!.player?.seekTo(savedPlayPosition)
                                    Handler().postDelayed(AutoPlayRunnable(this, 0), 200L)
                                }
                            } else playerView?.player?.play()
                            // A pending scroll request is used once. Since currentPage is 1-based,
                            // scrolling to it moves to the next index. For example, from index 4
                            // (currentPage 5) it scrolls to index 5.
                            if (PublicParams.pendingScroll) {
                                PublicParams.pendingScroll = false
                                (binding.viewPager.getChildAt(0) as RecyclerView).smoothScrollToPosition(currentPage)
                            }
                        }
                    }
                }
            }
        } catch (e: Throwable) {
        }
        //首页 Tab 曝光
        AnalyticsManage.tabShow(MyApplication.appContext, 1, null, null)
        // 重启定时任务
        AppHelper.restartTimer()
        //继续定时任务
        binding.removableTaskTime.progressBar?.resume()
        // Task details arrive through taskDetailData, which shows the task bar and binds it.
        welfareModel?.loadTaskDetail(3, this, this)
        // Paired with onInvisible, which clears this flag.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /** 视图销毁时释放播放器 */
    override fun onDestroyView() {
        super.onDestroyView()
        // Both are released after the view is gone. The fields keep their old references until the
        // next bind replaces them.
        playerView?.release()
        adManager?.release()
    }

    /** 切到后台：保存播放进度并上报 */
    override fun onPause() {
        super.onPause()
        try {
            if (null != playerView) {
                // Stores the position in the companion so onVisible and playEpisode can seek back
                // to it. The pause is delayed 200 ms rather than done immediately.
                savedPlayPosition = playerView!!.timeBar
                Handler().postDelayed({
                    playerView?.player?.pause()
                }, 200L)
            }
            if (null != playerView?.player && null != playletList) {
                // The final argument 3 marks this report as coming from onPause. onPageSelected
                // uses 2 and onClick uses 1.
                AnalyticsManage.playerPlayEnd(
                    MyApplication.appContext,
                    playletList!![currentPosition].id,
                    playletList!![currentPosition].watchingEpisodeIndex.toString(),
                    playletList!![currentPosition].watchingEpisodeIndex,
                    (playerView!!.timeBar.toFloat() / playerView!!.duration * 100).toInt(),
                    3
                )
                val playlet = playletList!![currentPosition]
                val timeBar = playerView!!.timeBar
                // Passes the current item and its position to NotificationHelper through its
                // shared fields.
                NotificationHelper.currentPlaylet = playlet
                NotificationHelper.videoProgress = timeBar
                if (null != playerView && playerView!!.timeBar > 0L) {
                    AnalyticsManage.playerEnd(
                        MyApplication.appContext,
                        playletList!![currentPosition].id,
                        playletList!![currentPosition].watchingEpisodeIndex,
                        playerView!!.timeBar,
                        1,
                        (playletList!![currentPosition].watchingEpisodeIndex * 100.0f / playletList!![currentPosition].episodeTotal!!).toInt(),
                        0
                    )
                }
            }
            AppHelper.timerRunning = false
            AppHelper.countDownTimer?.cancel()
            //暂停定时任务
            binding.removableTaskTime.progressBar?.pause()
        } catch (e: Throwable) {
        }
    }

    /** 恢复浮层关闭时的默认 UI */
    fun resetOverlay() {
        // Undoes the overlay changes that PlayComplete makes. It leaves replayIcon as it is.
        recommendDialogLayout?.visibility = View.GONE
        titleText?.visibility = View.VISIBLE
        descText?.visibility = View.VISIBLE
        actionLayout?.visibility = View.VISIBLE
    }

    /** 剧集播放完毕回调 */
    override fun PlayComplete() {
        try {
            if (null != playletList && null != playerView) {
                // Rewinds to 1000 ms and pauses, so the page rests near the start while the
                // end-of-episode overlay takes over from the title, description and action row.
                playerView!!.player?.seekTo(1000)
                playerView!!.player?.pause()
                replayIcon?.visibility = View.VISIBLE
                recommendDialogLayout?.visibility = View.VISIBLE
                titleText?.visibility = View.GONE
                descText?.visibility = View.GONE
                actionLayout?.setVisibility(View.INVISIBLE)
            }
        } catch (e: Throwable) {
        }
    }

    /** 同步本地观看记录并开始播放当前页 */
    fun playEpisode(position: Int) {
        // Called by bindPageView after playerView has been set for the page. The !! uses below
        // throw without it, and the catch then hides the failure.
        try {
            if (null == playletList) return
            var targetIndex = position
            // Positions past the end are clamped to the last item.
            if (position >= playletList!!.size) targetIndex = playletList!!.size - 1

            if (context != null) {
                val localRecord = PlayletDbManager.findById(playletList!![targetIndex].id)
                if (localRecord != null) {
                    // A stored episode index replaces the item's index only when it is above 3.
                    // Lower stored values leave the list's episode as it is.
                    if (localRecord.watchingEpisodeIndex > 3) {
                        playletList!![targetIndex].watchingEpisodeIndex = localRecord.watchingEpisodeIndex
                    }
                    // The locked episode index comes from the stored freeEpisodeCount, with a
                    // default of 10. Items with no local record are saved with that value.
                    playletList!![targetIndex].lockedEpisodeIndex = SpUtils.getInt("freeEpisodeCount", 10)
                } else {
                    val playlet = playletList!![targetIndex]
                    playlet.lockedEpisodeIndex = SpUtils.getInt("freeEpisodeCount", 10)
                    PlayletDbManager.insert(playlet)
                }
            }
            playerView!!.setPlayComplete(this)
            playerView!!.setShowBottomBar(true)
            playerView!!.setShowTimeBar(true)
            val player = playerView!!.player
            // Starts from savedPlayPosition, which onPageSelected sets to 0 for new pages. onPause
            // and onVisible can set other values.
            player?.seekTo(savedPlayPosition)
            player?.play()

            // Play analytics and the success report are sent only while the fragment counts as
            // visible. Otherwise the player is paused right after starting.
            if (isVisibleNotified) {
                AnalyticsManage.playerPlay(
                    MyApplication.appContext,
                    playletList!![currentPosition].id,
                    playletList!![currentPosition].watchingEpisodeIndex,
                    watchStartTime,
                    1,
                    (playletList!![currentPosition].watchingEpisodeIndex * 100.0f / playletList!![currentPosition].episodeTotal!!).toInt()
                )
                watchStartTime = 0
                AnalyticsManage.playerPlaySucceed(
                    MyApplication.appContext,
                    playletList!![targetIndex].id,
                    playletList!![targetIndex].watchingEpisodeIndex.toString(),
                    playletList!![targetIndex].watchingEpisodeIndex
                )
            } else {
                playerView!!.player?.pause()
            }
            // Stores the item id in AppHelper.retryCount.
            AppHelper.retryCount = playletList!![targetIndex].id

        } catch (e: Throwable) {
        }
    }

    /** 点击进入播放详情页 */
    override fun onClick(v: View?) {
        // Handles taps on the hint text. It pauses playback, opens the detail screen with the last
        // flag set to true, and sends the same open, end and click analytics as SlideCallback.
        val list = playletList
        if (list != null) {
            playerView?.player?.pause()
            val it1 = context
            if (it1 != null) {
                try {
                    if (list[currentPosition].partnerId != 17) {
                        CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(
                            it1,
                            list[currentPosition].watchingEpisodeVideoUrl,
                            playerView!!.timeBar,
                            list[currentPosition].id,
                            list[currentPosition].watchingEpisodeIndex.toString(),
                            false,
                            true
                        )
                    } else {
                        CSJVideoDecActivity.Launcher.start2(MyApplication.appContext, list[currentPosition])
                    }
                    AnalyticsManage.playerOpen(
                        MyApplication.appContext,
                        list[currentPosition].id,
                        list[currentPosition].watchingEpisodeIndex.toString(),
                        list[currentPosition].watchingEpisodeIndex,
                        if (!TextUtils.isEmpty(SpUtils.getString("Calnemex_Play_Last", "0")) && currentPosition == 0) "2" else "1",
                        sourceType.toString(),
                        sourceId.toString(),
                        null,
                        1,
                        currentPosition + 1
                    )
                    if (playerView!!.player != null) {
                        AnalyticsManage.playerPlayEnd(
                            MyApplication.appContext,
                            list[currentPosition].id,
                            list[currentPosition].watchingEpisodeIndex.toString(),
                            list[currentPosition].watchingEpisodeIndex,
                            (playerView!!.timeBar.toFloat() / playerView!!.duration * 100).toInt(),
                            1
                        )
                        AnalyticsManage.playerEnd(
                            MyApplication.appContext,
                            list[currentPosition].id,
                            list[currentPosition].watchingEpisodeIndex,
                            playerView!!.timeBar,
                            1,
                            (list[currentPosition].watchingEpisodeIndex * 100.0f / list[currentPosition].episodeTotal!!).toInt(),
                            0
                        )
                    }
                    AnalyticsManage.resourcePlayletClick(
                        MyApplication.appContext,
                        list[currentPosition].id,
                        sourceType,
                        "1",
                        currentPosition.toString(),
                        sourceId,
                        "0",
                        null,
                        currentPosition / 20,
                        1
                    )
                } catch (e: Throwable) {
                }
            }
        }
    }

    /** 创建视频数据模型并监听结果 */
    fun initVideoModel(playlet: Playlet) {
        // Builds the model and makes the first ad-flow request before observing, so results reach
        // ResultHandler through the LiveData.
        playletVideoModel = CalnemexVideoModel()
        playletVideoModel!!.requestAdFlowSetting(playlet.id, playlet.watchingEpisodeIndex, 0, playCount)
        playletVideoModel?.let { model ->
            model.adFlowSettingLiveData.observe(this, ResultObserver({}, {}, {}, ResultHandler(this)))
        }
    }

    /** 刷新用户信息：检测会员状态变化并决定是否重新拉取数据 */
    fun refreshUserInfo() {
        // Reads the stored user on the calling thread. The Room database is built once, with
        // main-thread queries allowed, and kept in DatabaseHolder.
        val context = MyApplication.appContext
        if (DatabaseHolder.userInfoDatabase == null) {
            DatabaseHolder.userInfoDatabase = Room.databaseBuilder(context, UserInfoDatabase::class.java, "UserInfo")
                .allowMainThreadQueries()
                .build()
        }
        val records = DatabaseHolder.userInfoDatabase!!.userInfoDao().getAll()
        if (records != null && records.size > 0) {
            // The last row counts as the current user. A change of VIP expiry to a positive value,
            // compared with an already-loaded user, reloads page 1 so the list can be rebuilt
            // without ad items.
            if (userInfo != null && userInfo!!.vipExpireAt != records[records.size - 1].vipExpireAt && records[records.size - 1].vipExpireAt > 0) {
                pageNumber = 1
                mainViewModel?.getHomeChoiceData(1)
            }
            userInfo = records[records.size - 1]
            MyApplication.binary = userInfo?.tMode
            // A cancelStatus of 1 shows the logout dialog, with LogoutLoginListener handling its
            // outcomes. The dialog is tied to this fragment's lifecycle.
            if (null != userInfo && userInfo!!.cancelStatus == 1) {
                val activity = activity
                if (activity != null) {
                    AnalyticsManage.loginLogoffShow(activity, 1)
                    val dialog = LogoutDialog()
                    val listener = LogoutLoginListener(activity, this)
                    dialog.lifecycleOwner = this
                    dialog.loginCallback = listener
                    dialog.showOnce(activity)
                }
            }
        }
    }

    /**
     * Shows or hides the title, description, like button and action row together.
     */
    override fun hideCallbacks(hide: Boolean) {
        if (hide) {
            titleText?.visibility = View.GONE
            descText?.visibility = View.GONE
            likeButton?.visibility = View.GONE
            actionLayout?.visibility = View.GONE
        } else {
            titleText?.visibility = View.VISIBLE
            descText?.visibility = View.VISIBLE
            likeButton?.visibility = View.VISIBLE
            actionLayout?.visibility = View.VISIBLE
        }
    }

    override fun onAdReward(ad_url: String?) {
        // Grants freeAdDuration seconds of ad-free time. The default 600 is shown as 600 / 60 = 10
        // minutes. Reloading page 1 lets insertAdPlaylets see dayTimeVideo above 0 and leave out
        // ad items.
        binding.loadingLayout.visibility = View.GONE
        SpUtils.putLongAsync("dayTimeVideo", freeAdDuration)
        ToastUtils.showShort("恭喜成功获取${freeAdDuration / 60}分钟免广告时长")
        pageNumber = 1
        mainViewModel?.getHomeChoiceData(1)
    }

    override fun onAdNoReward() {
        // Only hides the loading layout and shows a toast. No time is granted and nothing is
        // reloaded.
        binding.loadingLayout.visibility = View.GONE
        ToastUtils.showShort("需完整观看激励视频才能获取奖励！")
    }

    /**
     * Shared by all instances: savedPlayPosition is the resume point, and currentStage is the last
     * task stage received.
     */
    companion object {
        var savedPlayPosition: Long = 0
        var currentStage = 0
    }

    override fun videoError(msg: String) {

    }

    override fun onActionUp() {

    }

    override fun onLongClick() {

    }

    /**
     * Load-more finishes at once. Paging is driven by onPageSelected instead.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        refreshLayout.finishLoadMore()
    }

    /**
     * Handles the logout dialog's outcomes for the given activity. client is used only as the
     * target of a tourist login after a failed login.
     */
    class LogoutLoginListener(
        private val activity: FragmentActivity,
        private val client: RecommendFragment
    ) : LifecycleCallback {

        /**
         * Keeping the account reports both a cancel click and a login success.
         */
        override fun onWaiveLogoff() {
            AnalyticsManage.loginLogoffCancelClick(activity, 1)
            AnalyticsManage.loginSucceed(activity, 1)
        }

        override fun onLoginFailed() {
            ToastUtils.showShort("登录失败")
            AnalyticsManage.loginFail(activity, 1, 10001)
            // After a failed login, logs in as a tourist and passes this fragment to LoginModel.
            LoginModel().loginAsTourist(client)
        }
    }
}
