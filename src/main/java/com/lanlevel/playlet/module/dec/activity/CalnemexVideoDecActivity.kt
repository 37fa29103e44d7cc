/*
 * Plays one playlet's episodes as full-screen vertical pages and, for users without VIP or ad-free
 * time, mixes ad placeholder pages in among them. initData reads the intent extras and asks
 * CalnemexVideoModel for the episode data. setupEpisodes builds the DecVideoAdapter and registers
 * pageChangeCallback. Each page selection then either sets up an ad page or rebinds the view
 * fields through bindPage and plays through playEpisode. PlayComplete moves to the next page, or
 * hands over to pendingPlaylet through switchToNextPlaylet. All of these share the episodes list
 * (the adapter holds it too), the 1-based currentEpisode, the 0-based currentIndex, episodeNumber
 * and indexMap, so any change to one of them has to keep the others in step.
 */
package com.lanlevel.playlet.module.dec.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.core.state.c_2
import androidx.constraintlayout.core.state.d_2
import androidx.constraintlayout.core.state.e_2
import androidx.constraintlayout.core.state.f_2
import androidx.constraintlayout.core.state.g_2
import androidx.core.view.WindowCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.RequestBuilder
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.base.widget.TypefaceTextView
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.module.dec.adapter.DecVideoAdapter
import com.lanlevel.playlet.module.dec.pop.CalnemexDecDialog
import com.lanlevel.playlet.module.dec.pop.RecommendDialog
import com.lanlevel.playlet.module.home.MainViewModel
import com.lanlevel.playlet.module.home.video.collect.CollectModel
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.module.welfare.WelfareActivity
import com.lanlevel.playlet.module.welfare.WelfareModel
import com.lanlevel.playlet.module.welfare.listener.TaskDetailDataListener
import com.lanlevel.playlet.module.welfare.listener.TimeTaskCompleteListener
import com.lanlevel.playlet.network.response.Episode
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.network.response.TaskDetail
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.room.db.UserInfoDatabase
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.station.StationManage
import com.lanlevel.playlet.util.AnimUtil
import com.blankj.utilcode.util.Utils
import com.lanlevel.playlet.util.CustomToast
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.google.exoplayer.ui.PlayCompleteListener
import com.google.exoplayer.ui.StyledPlayerView
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ActivityCalnemexVideoDecBinding

import app.nativead.RewardVideoAdWrapper
import adinfo.AdEcpmInfo
import app.ad.AdVideoListener
import app.ad.RewardAdLoader
import app.webp.ImageLoader
import click.ClickAction
import app.util.AppHelper
import app.device.PublicParams
import app.callback3.EpisodeListListener
import app.callback3.PlaybackListener
import app.callback3.ProgressListener
import app.callback3.RetryListener
import ad.overlay.OpenDetailClickAction
import ad.overlay.ViewUpdateRunnable
import ad.overlay.EpisodeHintTimer
import ad.overlay.SlideTouchListener
import ad.overlay.LiveDataObserver
import ad.overlay.AdOverlayController
import ad.overlay.EventRunnable
import ad.overlay.ActionUpTouchListener
import ad.overlay.OpenMemberClickAction
import ad.overlay.NoopTouchListener
import ad.overlay.FlowSettingCallback
import ad.overlay.OpenDetailTapAction
import ad.overlay.AdSlideTouchListener
import app.event.EventBus
import kotlin.jvm.internal.Ref
import livecallback.ModelSuccessCallback
import livecallback.PlayletSuccessCallback
import app.loadstate.ResultObserver
import notify.NotificationHelper
import store.BlockedPlayletIds
import app.room.dao.DatabaseHolder

import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * The activity passes itself as the listener to the adapter, the player view, the reward ad
 * loader, the welfare model and the ad page buttons, so every override below is a callback from
 * one of those.
 */
class CalnemexVideoDecActivity : BaseVBActivity<ActivityCalnemexVideoDecBinding>(), PlayCompleteListener,
    EpisodeListListener, AdVideoListener, PlaybackListener, TaskDetailDataListener,
    TimeTaskCompleteListener, View.OnClickListener {

    /**
     * Built in setupEpisodes, rebuilt for each playlet load, and shares this activity's episodes
     * list.
     */
    var adapter: DecVideoAdapter? = null
    /**
     * This and the view fields below point into the page now on screen; bindPage swaps them on
     * every page change, so they are null until the first real episode is bound.
     */
    var playerView: StyledPlayerView? = null
    var coverView: ImageView? = null
    var adMaskView: ImageView? = null
    var actionButton: TextView? = null
    var episodeTipLayout: LinearLayout? = null
    var collectIcon: ImageView? = null
    var speedHintView: ImageView? = null
    var progressBar: TypefaceTextView? = null
    var welfareModel: WelfareModel? = null
    /**
     * Replaced by the stored database row in setupEpisodes and onEpisodeSelected, and by
     * pendingPlaylet in switchToNextPlaylet.
     */
    var currentPlaylet: Playlet? = null
    /**
     * Takes over from currentPlaylet once playback reaches a page whose videoUrl matches the first
     * entry of unlockEpisodes.
     */
    var pendingPlaylet: Playlet? = null
    var videoModel: CalnemexVideoModel? = null
    var rewardAd: RewardVideoAdWrapper? = null
    var episodeDialog: CalnemexDecDialog? = null
    var adController: AdOverlayController? = null
    var followed = false
    /**
     * Set by onReward and read and cleared by onAdClose, which is how a closed reward ad tells a
     * full watch from a skip.
     */
    var awaitingReward = false
    var hideTimer: CountDownTimer? = null
    var userInfo: UserInfoData? = null
    /**
     * Compared against System.currentTimeMillis() in the page callback, so it is in epoch
     * milliseconds.
     */
    var dayRewardVipTime: Long = 0
    /**
     * Counts real-episode selections since the last non-swipeMode-3 ad page and is sent with
     * requestAdFlowSetting.
     */
    var continuousCount: Int = 0
    var watchedCount: Int = 0
    var playletId: Int = 0
    var lastEpisodeReported = false
    var videoProgress: Long = 0
    var recommendDialog: RecommendDialog? = null
    /**
     * 1-based number of the playing episode's page, kept within 0..episodes.size by
     * clampEpisodeNumber; it starts from the number_episode extra.
     */
    var episodeNumber: Int = 0
    var showDialog: Boolean = false
    var episodes: ArrayList<Episode> = ArrayList()
    var unlockEpisodes: MutableList<Episode> = ArrayList()
    /**
     * 1-based number of the selected pager page; the page callback sets it to position + 1, so
     * page 0 is 1.
     */
    var currentEpisode: Int = 1

    /**
     * 0-based position of the last real episode that was played, and -1 until the first one plays;
     * comparing it with a new position tells a forward swipe from a backward one.
     */
    var currentIndex: Int = -1
    var trafficSource: String = ""
    var channelSource: String = ""
    var placement: String = ""
    /**
     * Starts at 1 and grows on forward moves onto ad pages or past the free allowance;
     * showEpisodeDialog subtracts it from currentEpisode.
     */
    var viewedCount: Int = 1
    var playbackSpeed: Float = 1.0f
    /**
     * Epoch milliseconds when the current episode began showing; VideoShow sets it, and the
     * analytics calls read it and then reset it to 0.
     */
    var lastPlayStart: Long = System.currentTimeMillis()

    /**
     * Free forward episodes left once every allowance is used up; at 0 the page callback asks for
     * ad flow settings on each real episode.
     */
    var freeLeft: Int = 3
    /**
     * Start of the interval whose elapsed seconds are taken off dayTimeVideo and the userInfo
     * interval timers; playEpisode resets it.
     */
    var intervalStart: Long = System.currentTimeMillis()
    /**
     * The value 3 chooses the swipe-up ad page hint and touch listener; any other value uses the
     * countdown hint.
     */
    var swipeMode: Int = 3
    var defaultRewardVideoId: String = "REWARD_VIDEO_PLACEMENT_ID"
    var memberButtonText: String = "开通会员免广告"
    var memberLink: String = ""
    var rewardButtonText: String = "看激励视频免广告"
    var rewardLink: String = ""
    /**
     * 600 seconds, stored whole into dayTimeVideo after a rewarded ad; the toast divides by 60 and
     * shows 10 minutes.
     */
    var rewardDuration: Long = 10 * 60 // seconds
    /**
     * Maps a 1-based episode number to its pager position once ad pages are inserted, for example
     * 6 to 6 when one ad page sits before it; when it has no entry, callers fall back to number -
     * 1.
     */
    var indexMap = LinkedHashMap<Int, Int>()
    /**
     * 1-based numbers of the episodes that had an ad page put in front of them; an empty list
     * means no ads have been inserted for this playlet yet.
     */
    var insertedIndexes = ArrayList<Int>()
    val collectRefreshObserver = LiveDataObserver(this, 0)

    /**
     * Runs on every page selection, including the first one after the adapter is set, and drives
     * reporting, ad page setup, playback, ad insertion and auto-follow in that order.
     */
    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val activity = this@CalnemexVideoDecActivity
            // Reports reaching the final episode once per playlet: the flag is set here and
            // cleared only in switchToNextPlaylet, and ad pages never count.
            if (!lastEpisodeReported && currentPlaylet != null && episodes[position].isAd == 0) {
                val episodeTotal = currentPlaylet!!.episodeTotal!!
                if (episodeTotal == episodes[position].episodeIndex) {
                    lastEpisodeReported = true
                    if (adController != null) {
                        val playlet = currentPlaylet!!
                        val model = videoModel!!
                        val mainViewModel = MainViewModel()
                        mainViewModel.submitAction(5, 1, playlet.id.toString())
                        mainViewModel.choiceData.observe(
                            activity,
                            ResultObserver(c_2(7), d_2(6), e_2(3), ModelSuccessCallback(model, 1))
                        )
                    }
                }
            }
            // Selecting the page that is already current does nothing, for example position 2
            // while currentEpisode is 3. Position 0 always goes on, so the first selection runs
            // even though currentEpisode starts at 1.
            if (position != 0 && position == currentEpisode - 1) {
                return
            }
            // The previous player is stopped and its page is covered before anything else, so two
            // episodes never play at once.
            if (playerView != null) {
                coverView?.visibility = View.VISIBLE
                adMaskView?.visibility = View.VISIBLE
                playerView!!.player?.pause()
                playerView!!.player?.stop()
            }
            // targetIndex is the page being left: currentEpisode still names it, 1-based. Going
            // from page 5 to page 9 reports page 5; the first selection leaves no page.
            val targetIndex = currentEpisode - 1
            if (targetIndex != position && targetIndex < episodes.size && episodes[targetIndex].isAd == 0) {
                if (adController != null) {
                    AdOverlayController.reportPlayerEvents(
                        currentPlaylet,
                        playerView,
                        episodes[targetIndex].episodeIndex,
                        playletId,
                        currentIndex,
                        lastPlayStart
                    )
                }
            }
            try {
                // Errors anywhere in the selection body are swallowed by the catch below. The
                // follow logic after the try still runs, even when this block returned early.
                run selection@{
                    clampEpisodeNumber()
                    binding.secondLinearLayout.visibility = View.GONE
                    currentEpisode = position + 1
                    val nextPosition = currentEpisode
                    // The first child of ViewPager2 is its internal RecyclerView. A page that is
                    // not laid out yet has no holder, and the setup is then skipped for this
                    // selection.
                    val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
                    val holder = recyclerView.findViewHolderForAdapterPosition(position)
                    val itemView = holder?.itemView ?: return@selection
                    // Ad placeholder page: the title and welfare entry are hidden, and the member
                    // and reward rows show only when their link strings are set.
                    if (episodes[position].isAd != 0) {
                        binding.titleTextView.visibility = View.GONE
                        binding.firstLayout.visibility = View.GONE
                        val tvContent = itemView.findViewById<TypefaceTextView>(R.id.dec_ad_item_member_btn)
                        val adBtn = itemView.findViewById<TypefaceTextView>(R.id.dec_ad_item_ad_btn)
                        val adLeft = itemView.findViewById<LinearLayout>(R.id.ad_left)
                        val adRight = itemView.findViewById<LinearLayout>(R.id.ad_right)
                        val adTipOne = Ref.ObjectRef<View>()
                        adTipOne.element = itemView.findViewById<View>(R.id.swipe_hint_text)
                        val adTipTwo = Ref.ObjectRef<View>()
                        adTipTwo.element = itemView.findViewById<View>(R.id.swipe_guide_view)
                        val adTv = itemView.findViewById<TextView>(R.id.ad_look_video_btn)
                        if (!TextUtils.isEmpty(memberLink)) {
                            adLeft.visibility = View.VISIBLE
                            AnalyticsManage.playerTextLinkShow(activity, memberLink)
                            tvContent.text = memberButtonText
                            AppHelper.debounceClicks(tvContent, OpenMemberClickAction(activity))
                        } else {
                            adLeft.visibility = View.GONE
                        }
                        if (!TextUtils.isEmpty(rewardLink)) {
                            adRight.visibility = View.VISIBLE
                            adTv.visibility = View.VISIBLE
                            adBtn.text = rewardButtonText
                            AnalyticsManage.playerTextLinkShow(activity, rewardLink)
                            // Both reward buttons go to this activity's onClick, which loads the
                            // rewarded video.
                            adTv.setOnClickListener(activity)
                            adBtn.setOnClickListener(activity)
                        } else {
                            adTv.visibility = View.GONE
                            adRight.visibility = View.GONE
                        }

                        binding.loadingLayout.visibility = View.GONE
                        binding.vipTip.visibility = View.VISIBLE
                        // Which ad pages survive depends on nativeAd being set by this call, as
                        // the check below reads it straight after.
                        adController?.loadNativeAd(
                            activity,
                            playletId,
                            episodes[position].episodeIndex,
                            swipeMode
                        )
                        // Only a forward move onto an ad page adds to viewedCount; swiping back
                        // past it does not.
                        if (currentIndex < position) {
                            viewedCount++
                        }
                        val controller = adController
                        // When loadNativeAd leaves no native ad, the pager moves on past the ad page.
                        // currentEpisode is now position + 1, used here as a 0-based index.
                        val needSmoothScroll = controller != null && controller.nativeAd == null
                        if (needSmoothScroll) {
                            val itemViews = binding.viewPager.getChildAt(0) as RecyclerView
                            itemViews.smoothScrollToPosition(currentEpisode)
                            return@selection
                        }
                        // 80dp converted to pixels with rounding; at density 3.0, 3 × 80 + 0.5 =
                        // 240.5, truncated to 240.
                        val target = (MyApplication.instance.resources.displayMetrics.density * 80.0f + 0.5f).toInt()
                        val animator = AnimUtil.translationYAnimator(0.0f, target.toFloat(), adTipTwo.element as View)
                        animator.duration = 80
                        animator.start()
                        val touchState = Ref.BooleanRef()
                        // The guide view is slid down and hidden after 2 seconds, unless a touch
                        // recorded in touchState intervenes first.
                        watchedCount = 0
                        Handler().postDelayed(EventRunnable(1, touchState, adTipTwo), 2000)
                        // swipeMode 3 takes a swipe listener and a label naming the episode on the
                        // next page; any other mode resets continuousCount and runs
                        // EpisodeHintTimer, which shares hideTimer with the control-hiding timer.
                        if (swipeMode == 3) {
                            binding.viewPager.getChildAt(0).setOnTouchListener(AdSlideTouchListener(touchState, adTipTwo, activity))
                            (adTipOne.element as TypefaceTextView).text =
                                "上划继续观看第${episodes[nextPosition].episodeIndex}集"
                        } else {
                            continuousCount = 0
                            binding.viewPager.getChildAt(0).setOnTouchListener(SlideTouchListener(touchState, adTipTwo))
                            cancelHideTimer()
                            hideTimer = EpisodeHintTimer(activity, adTipOne as Ref.ObjectRef<TypefaceTextView>, position).start()
                        }
                        // episodeNumber was clamped at the start of this selection and still names
                        // the last real episode played.
                        videoModel?.requestAdFlowSetting(
                            playletId,
                            episodes[episodeNumber - 1].episodeIndex,
                            continuousCount,
                            watchedCount
                        )
                        // The welfare task countdown and its progress bar stop while an ad page
                        // shows; the real-episode branch restarts them.
                        AppHelper.timerRunning = false
                        AppHelper.countDownTimer?.cancel()
                        binding.taskProgress.pause()
                    } else {
                        // Real episode: both userInfo episode allowances drop by one on every
                        // selection, in either direction.
                        binding.firstLayout.visibility = View.VISIBLE
                        val info = userInfo
                        if (info != null) {
                            info.intervalEpisode = info.intervalEpisode - 1
                            userInfo!!.forceIntervalEpisode = userInfo!!.forceIntervalEpisode - 1
                            // freeLeft drops only on a forward move, and only when every allowance
                            // is at zero or below: interval episodes, interval time, the daily
                            // episode count and the daily ad-free seconds.
                            if (currentIndex < position && userInfo!!.intervalEpisode <= 0 &&
                                userInfo!!.intervalTime <= 0L &&
                                SpUtils.getInt("dayTotalNumberEpisode", 0) <= 0 &&
                                SpUtils.getLong("dayTimeVideo", 0L) <= 0L
                            ) {
                                freeLeft--
                            }
                        }
                        // Starting from 3, the third forward move with no allowances left brings
                        // freeLeft to 0. From then on, every real episode asks for ad flow
                        // settings.
                        if (freeLeft < 1) {
                            if (currentIndex < position) {
                                viewedCount++
                            }
                            watchedCount = 0
                            videoModel?.requestAdFlowSetting(
                                playletId,
                                episodes[episodeNumber - 1].episodeIndex,
                                continuousCount,
                                watchedCount
                            )
                        }
                        watchedCount++
                        continuousCount++
                        val dayTimeVideo = SpUtils.getLong("dayTimeVideo", 0L)
                        // Takes the whole seconds since intervalStart off the ad-free time; 600
                        // stored and 90 s elapsed leaves 510. It is written only while some time
                        // is left.
                        if (dayTimeVideo > 0L) {
                            SpUtils.putLongAsync(
                                "dayTimeVideo",
                                dayTimeVideo - (System.currentTimeMillis() - intervalStart) / 1000
                            )
                        }
                        // currentIndex must be set before playEpisode, which takes it as the
                        // position to play.
                        currentIndex = position
                        bindPage(itemView)
                        playEpisode(currentIndex)
                        // The welfare hint comes back once ad-free time has run out, but not for a
                        // user with a VIP expiry set.
                        if (SpUtils.getLong("dayTimeVideo", 0L) <= 0L && binding.firstTextView.visibility == View.GONE) {
                            if (userInfo!!.vipExpireAt <= 0) {
                                binding.firstTextView.visibility = View.VISIBLE
                                binding.dividerLine.visibility = View.GONE
                            }
                        }
                        AppHelper.restartTimer()
                        binding.taskProgress.resume()
                        binding.titleTextView.text = "第${episodes[position].episodeIndex}集"
                        binding.titleTextView.visibility = View.VISIBLE
                    }

                    if (PublicParams.retryCount == 2 && adController != null) {
                        AdOverlayController.showInterstitialAd(activity, activity)
                    }
                    // Ad pages are inserted at most once per playlet (while insertedIndexes is
                    // empty), never on page 0, and only for a user with no VIP and no allowance
                    // left who has at least one page after the current one.
                    if (userInfo != null && currentPlaylet != null && adapter != null &&
                        insertedIndexes.size == 0 && position != 0
                    ) {
                        if (userInfo!!.vipExpireAt <= 0 && userInfo!!.intervalEpisode <= 0 &&
                            userInfo!!.intervalTime <= 0L &&
                            SpUtils.getInt("dayTotalNumberEpisode", 0) <= 0 &&
                            SpUtils.getLong("dayTimeVideo", 0L) <= 0L &&
                            episodes.size - position > 1
                        ) {
                            // insertAdEpisodes puts the ad pages into the shared episodes list,
                            // and the adapter is then given the full list so its positions match.
                            insertAdEpisodes(episodes)
                            adapter!!.setPlayerMap(episodes)
                            redrawPages()
                            // Insertion shifts the pages, so the watching episode is mapped to its
                            // new position through indexMap, and the pager jumps there unless that
                            // page is already current.
                            val watchingPosition = indexMap[currentPlaylet!!.watchingEpisodeIndex] ?: 0
                            val adapterPosition = adapter!!.getPositionByEpisodeIndex(watchingPosition)
                            if (adapterPosition == null || adapterPosition != currentEpisode) {
                                (binding.viewPager.getChildAt(0) as RecyclerView).scrollToPosition(watchingPosition)
                                currentIndex = watchingPosition
                            }
                            // While the daily reward VIP time is running and both forced interval
                            // allowances are still positive, the swipe-up ad style is used.
                            if (System.currentTimeMillis() < dayRewardVipTime &&
                                userInfo!!.forceIntervalEpisode > 0 &&
                                userInfo!!.forceIntervalTime > 0L
                            ) {
                                swipeMode = 3
                            }
                            // The banner is loaded only on the change that brings the welfare hint
                            // back, so it is not requested on every selection.
                            if (binding.firstTextView.visibility == View.GONE) {
                                binding.firstTextView.visibility = View.VISIBLE
                                binding.dividerLine.visibility = View.GONE
                                adController?.loadBannerWhenReady(
                                    activity,
                                    activity,
                                    currentPlaylet!!.id,
                                    currentPlaylet!!.watchingEpisodeIndex,
                                    binding.secondLayout,
                                    binding.thirdImageView
                                )
                            }
                        }
                    }
                }
            } catch (_: Throwable) {
            }
            // Captured before switchToNextPlaylet, so the identity check below sees when a new
            // playlet has just replaced the old one.
            val playletBefore = currentPlaylet
            switchToNextPlaylet(position)
            val playlet = currentPlaylet
            // Watching past page 10 of a playlet not yet followed adds it to the collection once.
            // followed blocks repeats, and the stored row, the in-memory playlet and CollectModel
            // are all updated. A playlet that has just taken over is on its first page, whatever
            // position the old list gave.
            if (playlet != null && playlet === playletBefore && playlet.isFollowing == 0 && position >= 10 && !followed) {
                followed = true
                val savedPlaylet = PlayletDbManager.findById(currentPlaylet!!.id)
                savedPlaylet?.isFollowing = 1
                currentPlaylet!!.isFollowing = 1
                if (savedPlaylet != null) {
                    PlayletDbManager.update(savedPlaylet)
                }
                CollectModel.watchPlaylet(1, currentPlaylet!!.id.toString())
                collectIcon?.setImageResource(R.mipmap.ic_video_mark_select)
                ToastUtils.showShort(resources.getString(R.string.calnemex_add_collect))
            }
        }
    }

    /**
     * initViews must run first: it creates adController, which setupEpisodes and the page callback
     * dereference.
     */
    override fun initialize() {
        initViews()
        initData()
    }

    override fun initData() {
        // The observer stays registered under "collect_refresh" for the life of the activity.
        EventBus.register(this, "collect_refresh", collectRefreshObserver)

        // Black navigation bar, and light status bar icons over the dark player.
        if (window != null) {
            window.navigationBarColor = resources.getColor(com.bytedance.sdk.openadsdk.R.color.black)
            val insetsController = WindowCompat.getInsetsController(window, binding.root)
            insetsController?.isAppearanceLightStatusBars = false
        }

        // number_episode is the 1-based episode to open on, 0 when absent; video_progress is the
        // start offset used once by playEpisode.
        playletId = intent.getIntExtra("calnemex_id", 0)
        videoProgress = intent.getLongExtra("video_progress", 0)
        episodeNumber = intent.getIntExtra("number_episode", 0)
        showDialog = intent.getBooleanExtra("isShowDialog", false)

        val isPush = intent.getBooleanExtra("isPush", false)
        if (isPush) {
            AnalyticsManage.playletNoticeClick(this, playletId)
        }
        welfareModel = WelfareModel()
        // Task details come back through onComplete or taskDetailData on this activity; onResume
        // reloads them.
        welfareModel!!.loadTaskDetail(3, this, this)
        videoModel = CalnemexVideoModel()
        videoModel!!.requestPlayEpisode(playletId)
        val layoutParams = binding.divider.layoutParams
        // The spacer takes the system status bar height, but never less than 25dp; at density 2.0
        // the floor is 50px, so a reported 48 becomes 50, and a missing resource (-1) also gives
        // 50.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        val height =
            if (resourceId != 0) resources.getDimensionPixelSize(resourceId) else -1
        val defaultHeight =
            (resources.displayMetrics.density * 25.0f + 0.5f).toInt()
        layoutParams.height = if (height <= defaultHeight) defaultHeight else height
        binding.loadingLayout.visibility = View.VISIBLE

        // Results of requestPlayEpisode and of requestAdFlowSetting come back to this activity
        // through these observers.
        videoModel!!.playEpisodeLiveData.observe(
            this@CalnemexVideoDecActivity,
            ResultObserver(
                g_2(7),
                FlowSettingCallback(this),
                androidx.core.view.inputmethod.a_2(this, 4),
                PlayletSuccessCallback(this, 3)
            )
        )
        videoModel?.adFlowSettingLiveData?.observe(
            this,
            ResultObserver(
                e_2(6),
                f_2(7),
                g_2(8),
                FlowSettingCallback(this)
            )
        )
    }

    override fun initViews() {
        adController = AdOverlayController()
        adController!!.loadVideoData(this@CalnemexVideoDecActivity)
        // A VIP change found by the login observer rereads the stored user row.
        AdOverlayController.observeLogin(this, object : RetryListener {
            override fun onVipChanged() {
                refreshUserInfo()
            }
        })

        refreshUserInfo()

        // The welfare entry starts WelfareActivity in a new task after recording two analytics
        // events.
        AppHelper.debounceClicks(binding.firstLayout) {
            AnalyticsManage.playerWelfareClick(this, 0, 1)
            AnalyticsManage.welfareShow(MyApplication.instance, 4, 1)
            val intent = Intent(this, WelfareActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        Utils.init(MyApplication.instance)
    }

    /**
     * Every page owns its own views, so all view fields are rebound from the page given before
     * playback starts.
     */
    fun bindPage(itemView: View) {
        val playerContainer = itemView.findViewById<ViewGroup>(R.id.dec_player_container)
        progressBar = itemView.findViewById(R.id.dec_progress_bar)
        coverView = itemView.findViewById(R.id.cover_view)
        actionButton = itemView.findViewById(R.id.action_button)
        episodeTipLayout = itemView.findViewById(R.id.episode_tip_layout)
        collectIcon = itemView.findViewById(R.id.collect_icon)
        speedHintView = itemView.findViewById(R.id.speed_hint_view)
        adMaskView = itemView.findViewById(R.id.ad_mask_view)
        playerView = playerContainer.findViewById(R.id.gsyVideoPlayer)
        // Replaces any swipe listener an ad page put on the pager, so touches on a real episode
        // reach the page normally.
        binding.viewPager.getChildAt(0).setOnTouchListener(NoopTouchListener())
        AppHelper.debounceClicks(actionButton!!, OpenDetailClickAction(this))
        AppHelper.debounceClicks(speedHintView!!, OpenDetailTapAction(this))
    }

    /**
     * Redraws the list. The redraw binds the page on the screen again, which pauses it, maybe in
     * another holder: once the pages are laid out, that page's views are bound, the player left
     * off the screen stops, and the page plays, unless a page selection has started it already.
     */
    fun redrawPages() {
        adapter?.notifyDataSetChanged()
        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
        recyclerView.post {
            val position = binding.viewPager.currentItem
            val itemView = recyclerView.findViewHolderForAdapterPosition(position)?.itemView
            if (itemView != null && episodes[position].isAd == 0 && currentEpisode == position + 1) {
                val shown = itemView.findViewById<StyledPlayerView>(R.id.gsyVideoPlayer)
                // A rebind happens only when the redraw left a different player on screen, or when
                // the same one is not set to play, so a running episode is not restarted.
                if (shown !== playerView || playerView?.player?.playWhenReady != true) {
                    if (shown !== playerView) {
                        playerView?.player?.pause()
                        playerView?.player?.stop()
                    }
                    bindPage(itemView)
                    playEpisode(position)
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun playEpisode(currentEpisode: Int) {
        try {
            val quickAdapter = adapter
            if (quickAdapter != null) {
                val data = quickAdapter.data
                if (data != null && data.size != 0 && currentEpisode != -1) {
                    // Turns the position into a 1-based number, so position 4 gives episodeNumber
                    // 5.
                    episodeNumber = currentEpisode + 1
                    clampEpisodeNumber()
                    // Index clamping: with 20 items, position 25 reads item 19.
                    val index = if (currentEpisode >= adapter?.data?.size!!) {
                        adapter?.data?.size!! - 1
                    } else {
                        currentEpisode
                    }
                    val episode = adapter?.data?.get(index) as Episode?
                    if (episode != null) {
                        try {
                            // The paid flag is 1 from the stored freeEpisodeCount (default 10) on,
                            // and the progress figure is episodeIndex / episodes.size × 100, so
                            // episode 5 of 20 gives 25.
                            AnalyticsManage.playerEpisodePlay(
                                MyApplication.instance,
                                currentPlaylet?.id,
                                episode.episodeIndex.toString(),
                                episode.episodeIndex,
                                null,
                                if (episode.episodeIndex >= SpUtils.getInt("freeEpisodeCount", 10)) 1 else null,
                                (episode.episodeIndex.toFloat() / episodes.size * 100).toInt()
                            )
                        } catch (_: Throwable) {
                        }
                    }
                    // A playlet missing from the database is inserted. A stored one gets its time
                    // in epoch seconds and, when its watching index has not passed the current
                    // page number, the position, URLs and flags of the episode now playing.
                    var savedPlaylet: Playlet? = null
                    if (currentPlaylet != null) {
                        savedPlaylet = PlayletDbManager.findById(currentPlaylet!!.id)
                    }
                    if (savedPlaylet == null) {
                        currentPlaylet?.let { PlayletDbManager.insert(it) }
                    }
                    if (savedPlaylet != null) {
                        savedPlaylet.time = System.currentTimeMillis() / 1000
                        if (savedPlaylet.watchingEpisodeIndex <= this.currentEpisode) {
                            savedPlaylet.watchingEpisodeIndex = episodes[index].episodeIndex
                            savedPlaylet.watchingEpisodeVideoUrl = episodes[index].videoUrl
                            savedPlaylet.watchingEpisodeCoverUrl = episodes[index].coverUrl
                            savedPlaylet.isFollowing = currentPlaylet!!.isFollowing
                            savedPlaylet.isNew = currentPlaylet!!.isNew
                        }
                        // The elapsed seconds are taken off both interval timers while they are
                        // positive, for example 300 − 120 = 180. intervalStart is then reset so
                        // the same time is not taken twice.
                        val elapsed = (System.currentTimeMillis() - intervalStart) / 1000
                        if (userInfo!!.intervalTime > 0L) {
                            userInfo!!.intervalTime =
                                userInfo!!.intervalTime - elapsed
                        }
                        if (userInfo!!.forceIntervalTime > 0L) {
                            userInfo!!.forceIntervalTime =
                                userInfo!!.forceIntervalTime - elapsed
                        }
                        intervalStart = System.currentTimeMillis()
                        userInfo?.let { DatabaseHolder.userInfoDao.update(it) }
                        PlayletDbManager.update(savedPlaylet)
                    }
                    currentPlaylet?.watchingEpisodeIndex = episodes[currentEpisode].episodeIndex

                    // The completion listener and the bars are set on every play, because each
                    // page owns its own player view.
                    val player = playerView!!.player
                    playerView!!.setPlayComplete(this@CalnemexVideoDecActivity)
                    playerView!!.setShowBottomBar(true)
                    playerView!!.setShowTimeBar(true)
                    player?.seekTo(videoProgress)
                    playerView!!.player?.setPlaybackSpeed(playbackSpeed)
                    player?.play()
                    // When play() alone does not start anything (no media loaded yet), the
                    // episode's address is loaded and the seek and play are repeated.
                    if (player != null && !player.isLoading && !player.isPlaying) {
                        val view = playerView!!
                        var videoUrl = episodes[currentEpisode].videoUrl
                        // Non-mp4 addresses are stored encrypted
                        if (!videoUrl.endsWith(".mp4") && !videoUrl.endsWith(".MP4")) {
                            videoUrl = PublicParams.decryptPayload(videoUrl)
                        }
                        view.playVideo(MyApplication.instance, videoUrl, false)
                        player.seekTo(videoProgress)
                        player.play()
                    }

                    // The intent's start offset is used only for the first episode; every later
                    // page starts at 0.
                    videoProgress = 0
                    // The cover image is loaded with Glide and stays visible over the player until
                    // VideoShow schedules its update.
                    if (episodes.size > currentEpisode && !TextUtils.isEmpty(episodes[currentEpisode].coverUrl)) {
                        val request: RequestBuilder<Drawable> =
                            com.bumptech.glide.Glide.with(this)
                                .load(episodes[currentEpisode].coverUrl)
                        request.into(coverView!!)
                        coverView!!.visibility = View.VISIBLE
                    }
                    episodes[currentEpisode].id?.let {
                        AppHelper.retryCount = it.toInt()
                    }
                    // Shows the overlay controls and starts the 5-second timer that hides them
                    // again.
                    hideCallbacks(false)
                }
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Keeps episodeNumber within 0..episodes.size; with 20 episodes, 25 becomes 20, -3 becomes 0
     * and 7 stays 7.
     */
    fun clampEpisodeNumber() {
        episodeNumber = if (episodeNumber > 0) {
            if (episodeNumber > episodes.size) {
                episodes.size
            } else {
                episodeNumber
            }
        } else {
            0
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupEpisodes(episodes: List<Episode>) {
        try {
            val playlet = currentPlaylet
            if (playlet != null) {
                // Stores the id of the last playlet played as a string; onDestroy stores it again.
                if (playletId != 0) {
                    SpUtils.putStringAsync("Calnemex_Play_Last", playlet.id.toString())
                }
                // When the server's unlocked index has not passed the stored locked index, the
                // stored row becomes currentPlaylet and keeps its watching position. Otherwise the
                // stored row is replaced by the fresh one, which keeps isNew and isFollowing. A
                // playlet seen for the first time is inserted with locked equal to unlocked.
                val ad = PlayletDbManager.findById(playlet.id)
                if (ad != null && playlet.unlockedEpisodeIndex <= ad.lockedEpisodeIndex) {
                    playlet.isFollowing = ad.isFollowing
                    ad.lockedEpisodeIndex = playlet.unlockedEpisodeIndex
                    currentPlaylet = ad
                    PlayletDbManager.update(ad)
                } else if (ad != null) {
                    playlet.isNew = ad.isNew
                    playlet.isFollowing = ad.isFollowing
                    PlayletDbManager.delete(ad)
                    PlayletDbManager.insert(playlet)
                } else {
                    playlet.lockedEpisodeIndex = playlet.unlockedEpisodeIndex
                    PlayletDbManager.insert(playlet)
                }

                // A playlet already followed sets followed, so the auto-follow in the page
                // callback never fires for it.
                if (currentPlaylet?.isFollowing == 1) {
                    followed = true
                }

                // The adapter gets the activity's episodes list, which insertAdEpisodes and
                // switchToNextPlaylet change in place, and also the list passed in.
                adapter = DecVideoAdapter(
                    this,
                    currentPlaylet!!,
                    adController!!,
                    this.episodes,
                    episodes,
                    this,
                    this,
                    this
                )
                binding.viewPager.adapter = adapter
                adapter!!.setPlayerMap(episodes)
                binding.viewPager.orientation = ViewPager2.ORIENTATION_VERTICAL
                // The callback is registered after the adapter is set; the scroll below then
                // triggers the first selection.
                binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
                (binding.viewPager.getChildAt(0) as RecyclerView).scrollToPosition(0)
                clampEpisodeNumber()
                val recyclerViews = binding.viewPager.getChildAt(0) as RecyclerView
                // Start page: episodeNumber 0 gives -1; a number in range goes through indexMap,
                // so 7 gives indexMap[7] or 6; anything larger gives the last page.
                val position: Int
                if (episodeNumber == 0) {
                    position = episodeNumber - 1
                } else if (episodeNumber <= this.episodes.size) {
                    position = if (indexMap[episodeNumber] != null) {
                        indexMap[episodeNumber]!!
                    } else {
                        episodeNumber - 1
                    }
                } else {
                    position = this.episodes.size - 1
                }
                recyclerViews.scrollToPosition(position)

                binding.firstImageView.setOnClickListener(ClickAction(this, 2))
                // showDialog comes from the isShowDialog extra and opens the episode list at once.
                if (showDialog) {
                    showEpisodeDialog(episodes)
                }
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Used both for the control-hiding timer and for the ad page's EpisodeHintTimer, since both
     * are kept in hideTimer.
     */
    fun cancelHideTimer() {
        hideTimer?.cancel()
        hideTimer = null
    }

    // Inserts an ad placeholder episode every adInterval episodes starting at firstAdIndex
    fun insertAdEpisodes(episodes: List<Episode>) {
        try {
            if (userInfo!!.vipExpireAt <= 0 && SpUtils.getLong("dayTimeVideo", 0L) <= 0L) {
                insertedIndexes.clear()
                val interval = adController!!.fetchLimit
                val currentInterval = adController!!.retryLimit
                val size = episodes.size
                for (i in 0 until size) {
                    // With fetchLimit 5 and retryLimit 3, (i − 2) % 3 == 0 from i = 5 on, so ads
                    // go before the episodes at i = 5, 8 and 11. A retryLimit of 0 throws on the
                    // modulo, and the catch leaves the list as far as it got.
                    if (i >= interval && (i - (interval - currentInterval)) % currentInterval == 0) {
                        val number = i + 1
                        insertedIndexes.add(number)
                        val adEpisode = Episode("", 0, number, i, "", 0, 1, 1, 1, "")
                        // Adding the number of ads so far places each ad in front of its episode:
                        // the first at 1 + 5 − 1 = 5, the second at 2 + 8 − 1 = 9, where episode i
                        // = 8 now sits.
                        this.episodes.add(insertedIndexes.size + i - 1, adEpisode)
                    }
                    // Episode number i + 1 maps to i plus the ads placed at or before it; with the
                    // example above, episode 5 maps to 4 and episode 6 to 6.
                    indexMap[i + 1] = i + insertedIndexes.size
                }
            }
        } catch (_: Throwable) {
        }
    }

    fun refreshUserInfo() {
        val context: Context = MyApplication.instance
        // The database is created once and kept on DatabaseHolder.userInfoDatabase.
        if (DatabaseHolder.userInfoDatabase == null) {
            DatabaseHolder.userInfoDatabase = androidx.room.Room.databaseBuilder(
                context,
                UserInfoDatabase::class.java,
                "UserInfo"
            ).allowMainThreadQueries().build()
        }
        // The last row returned is taken as the current user.
        val ad = DatabaseHolder.userInfoDatabase!!.userInfoDao().getAll()
        if (ad != null && ad.size > 0) {
            userInfo = ad[ad.size - 1] as UserInfoData?
            if (userInfo != null) {
                // A VIP user sees the custom toast only on the first time the stored vip_number
                // flag is 0, and the welfare hint is hidden.
                if (userInfo!!.vipExpireAt > 0) {
                    if (SpUtils.getInt("vip_number", 0) == 0) {
                        SpUtils.putIntAsync("vip_number", 1)
                        val centeredToast: Toast = CustomToast(this@CalnemexVideoDecActivity)
                        val inflate = LayoutInflater.from(MyApplication.instance)
                            .inflate(R.layout.custom_toast_layout, null)
                        centeredToast.setView(inflate)
                        centeredToast.setGravity(Gravity.TOP, 0, 100)
                        centeredToast.show()
                    }
                    binding.firstTextView.visibility = View.GONE
                    binding.dividerLine.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Called by the player view when an episode ends; episodeNumber names the page that just
     * finished.
     */
    override fun PlayComplete() {
        try {
            if (episodeNumber > episodes.size) {
                return
            }
            if (playerView != null) {
                if (adController != null) {
                    AdOverlayController.reportPlayerEvents(
                        currentPlaylet,
                        playerView,
                        episodes[episodeNumber - 1].episodeIndex,
                        playletId,
                        currentIndex,
                        lastPlayStart
                    )
                }
                lastPlayStart = 0
            }
            // Moves on while a next page exists. The pending playlet takes over when that page is
            // its first episode; otherwise the pager scrolls there, because the 1-based
            // currentEpisode equals the next page's 0-based index. The end event names the episode
            // that finished, taken before the move.
            val finished = episodes[episodeNumber - 1]
            val finishedPlayletId = currentPlaylet?.id
            // episodeNumber now names the next page; if no such page exists it is put back in the
            // else branch.
            episodeNumber++
            if (episodes.size >= episodeNumber) {
                if (episodes.size > currentEpisode) {
                    if (currentPlaylet != null && unlockEpisodes.size > 0 && episodes[currentEpisode].isAd == 0 && episodes[currentEpisode].videoUrl == unlockEpisodes[0].videoUrl) {
                        switchToNextPlaylet(currentEpisode)
                    } else {
                        ToastUtils.showShort(getString(R.string.playback_completion_prompt_tv))
                        val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
                        recyclerView.smoothScrollToPosition(currentEpisode)
                    }
                    // After a move, the view update is posted with a 300 ms delay so that it runs
                    // after the pager has scrolled.
                    Handler().postDelayed(ViewUpdateRunnable(this, 0), 300)
                }
                AnalyticsManage.playerEpisodeEnd(
                    MyApplication.instance,
                    finishedPlayletId,
                    finished.episodeIndex.toString(),
                    finished.episodeIndex,
                    100L,
                    100,
                    1,
                    null,
                    if (SpUtils.getInt("freeEpisodeCount", 10) <= episodeNumber) 1 else null
                )
            } else {
                // Past the end of the list: pendingScroll is set, and the pending playlet takes
                // over when the current page's address matches its first episode.
                episodeNumber--
                ToastUtils.showShort("当前剧已播放完成！为您播放下一部")
                PublicParams.pendingScroll = true
                if (currentPlaylet != null && unlockEpisodes.size > 0 && episodes[currentEpisode].isAd == 0 && episodes[currentEpisode].videoUrl == unlockEpisodes[0].videoUrl) {
                    switchToNextPlaylet(currentEpisode)
                }
                AnalyticsManage.playerEpisodeEnd(
                    MyApplication.instance,
                    currentPlaylet?.id,
                    episodes[episodes.size - 1].episodeIndex.toString(),
                    episodes[episodes.size - 1].episodeIndex,
                    100L,
                    100,
                    1,
                    null,
                    if (SpUtils.getInt("freeEpisodeCount", 10) <= episodeNumber) 1 else null
                )
            }
            // The finished player is reset to videoProgress, which playEpisode has already set to
            // 0, and stopped.
            if (playerView != null) {
                playerView!!.player?.seekTo(videoProgress)
                playerView!!.player?.pause()
                playerView!!.player?.stop()
            }
        } catch (_: Throwable) {
        }

    }

    /**
     * Switches to pendingPlaylet only when the given page is a real episode whose address equals
     * the first pending episode. Every per-playlet counter and flag is reset, ad pages are
     * inserted again, and the pager returns to page 0.
     */
    fun switchToNextPlaylet(currentEpisode: Int) {
        if (currentPlaylet != null && unlockEpisodes.size > 0 && episodes[currentEpisode].isAd == 0 && episodes[currentEpisode].videoUrl == unlockEpisodes[0].videoUrl) {
            this.currentEpisode = 1
            this.currentIndex = 0
            this.episodeNumber = 1
            this.currentPlaylet = pendingPlaylet
            this.episodes.clear()
            this.episodes.addAll(unlockEpisodes)
            adapter?.also {
                it.playlet = currentPlaylet!!
                // The adapter gets a copy, because unlockEpisodes is cleared a few lines later.
                it.episodes = ArrayList(unlockEpisodes)
            }
            viewedCount = 1
            followed = false
            freeLeft = 3
            continuousCount = 0
            watchedCount = 0
            lastEpisodeReported = false
            insertAdEpisodes(episodes)
            adapter?.notifyDataSetChanged()
            adapter?.setPlayerMap(unlockEpisodes)
            (binding.viewPager.getChildAt(0) as RecyclerView).scrollToPosition(0)
            // Clearing the pending list makes the match above fail until new pending episodes
            // arrive.
            unlockEpisodes.clear()
            ToastUtils.showShort("已为您切换到下一部")
        }
    }

    /**
     * Reports play and end events when the user pauses; the percentage is episodeIndex × 100 /
     * episodeTotal (100 when unknown), so episode 12 of 60 gives 20. The task countdown is paused
     * as well.
     */
    override fun VideoPlayPause() {
        if (episodeNumber > episodes.size) {
            return
        }
        if (playerView != null) {
            AnalyticsManage.playerPlay(
                MyApplication.instance,
                playletId,
                episodes[episodeNumber - 1].episodeIndex,
                lastPlayStart,
                2,
                (episodes[episodeNumber - 1].episodeIndex * 100f / (currentPlaylet?.episodeTotal ?: 100)).toInt()
            )
            lastPlayStart = 0
            val timeBar = playerView!!.timeBar

            AnalyticsManage.playerEnd(
                MyApplication.instance,
                playletId,
                episodes[episodeNumber - 1].episodeIndex,
                timeBar,
                2,
                (episodes[episodeNumber - 1].episodeIndex * 100f / (currentPlaylet?.episodeTotal ?: 100)).toInt(), 0
            )
        }
        cancelHideTimer()

        AppHelper.timerRunning = false
        AppHelper.countDownTimer?.cancel()
        binding.taskProgress.pause()
    }

    /**
     * During a swipe, only the loading layer is hidden. Otherwise, with the cover still showing
     * over a playing video, the view update is posted after 600 ms, and the play start time and
     * task timer restart.
     */
    override fun VideoShow(isSwiping: Boolean) {
        if (isSwiping) {
            binding.loadingLayout.visibility = View.GONE
            Handler().postDelayed(ViewUpdateRunnable(this, 0), 300)
        } else {
            if (coverView != null && coverView!!.visibility == View.VISIBLE) {
                val player = playerView?.player
                if (player != null && player.isPlaying) {
                    Handler().postDelayed(ViewUpdateRunnable(this, 0), 600)
                }
            }
            lastPlayStart = System.currentTimeMillis()

            AppHelper.restartTimer()
            binding.taskProgress.resume()
        }
    }

    override fun videoError(errorMessage: String) {

    }

    /**
     * The episode player stops while the ad shows, and a follow-up event runs 2 seconds later.
     */
    override fun onAdShow(adInfo: AdEcpmInfo) {
        try {
            playerView?.player?.stop()
            Handler().postDelayed(EventRunnable(0, this, adInfo), 2000)
        } catch (_: Throwable) {
        }
    }

    override fun onAdClick(adInfo: AdEcpmInfo) {
        AnalyticsManage.adVideoClick(
            this,
            playletId,
            currentEpisode.toString(),
            trafficSource,
            channelSource,
            adInfo.adUnitId,
            adInfo.networkPlacementId,
            "2",
            "2",
            "3",
            "${adInfo.ecpm}",
            adInfo.adUnitId.toString(),
            1,
            "0"
        )
    }

    /**
     * The chosen speed is kept so that playEpisode and onActionUp can apply it again.
     */
    override fun onSpeedChanged(speed: Float) {
        ToastUtils.showShort("x$speed 播放中")
        playerView?.player?.setPlaybackSpeed(speed)
        playbackSpeed = speed
    }

    override fun onEpisodeSelected(episode: Episode) {
        try {
            // Converts the episode number to a pager position, using indexMap first and
            // episodeIndex − 1 otherwise; with one ad before it, episode 9 maps to position 9.
            val episodeIndex = indexMap[episode.episodeIndex] ?: (episode.episodeIndex - 1)
            if (playerView != null && adapter != null && adapter!!.getPositionByEpisodeIndex(episode.episodeIndex) != null) {
                if (currentPlaylet != null) {
                    // Reloads the stored playlet and records the adapter's position for the chosen
                    // episode as its watching index. A playlet missing from the database leaves
                    // currentPlaylet null.
                    currentPlaylet = PlayletDbManager.findById(currentPlaylet!!.id)
                    if (currentPlaylet != null) {
                        currentPlaylet!!.watchingEpisodeIndex = adapter!!.getPositionByEpisodeIndex(episode.episodeIndex)!!
                    }
                    currentPlaylet?.let { PlayletDbManager.update(it) }
                }
                val currentIndex = adapter!!.getPositionByEpisodeIndex(episode.episodeIndex)
                // The pager moves only when the page is not already current, pausing the episode
                // that plays; selecting the new page then starts playback. A pick of the current
                // page leaves it playing.
                if (currentIndex == null || currentIndex != currentEpisode) {
                    playerView?.player?.pause()
                    val recyclerView = binding.viewPager.getChildAt(0) as RecyclerView
                    recyclerView.scrollToPosition(episodeIndex)
                    this.currentIndex = episodeIndex
                }
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * Once the analytics event is sent, a ready reward ad is shown. Otherwise a new load is
     * started and a request event and the error toast follow.
     */
    override fun onAdLoaded(adInfo: AdEcpmInfo) {
        AnalyticsManage.adRequestSucceed(
            this,
            playletId,
            currentEpisode.toString(),
            trafficSource,
            channelSource,
            adInfo.adUnitId,
            adInfo.networkPlacementId,
            "2",
            "2",
            "3",
            "${adInfo.ecpm}",
            adInfo.adUnitId.toString(),
            (System.currentTimeMillis() - 0).toString(),
            1
        )

        try {
            if (rewardAd?.rewardVideoAd != null && rewardAd?.rewardVideoAd!!.isAdReady) {
                rewardAd?.show(this@CalnemexVideoDecActivity)
            } else {
                rewardAd = RewardAdLoader.load(
                    this@CalnemexVideoDecActivity,
                    defaultRewardVideoId,
                    this
                )
                AnalyticsManage.adRequest(
                    this,
                    playletId,
                    currentEpisode.toString(),
                    trafficSource,
                    channelSource,
                    SpUtils.getString(
                        "reward_video_id",
                        "REWARD_VIDEO_PLACEMENT_ID"
                    ),
                    placement,
                    "2",
                    "2",
                    "3",
                    1,
                    null
                )
                ToastUtils.showShort(getString(R.string.video_error_tv))
            }
        } catch (_: Throwable) {
        }
    }

    /**
     * true hides the overlay controls and false shows them. Showing also swaps the task bar
     * drawable and starts a 5-second timer that calls this with true.
     */
    override fun hideCallbacks(isVisible: Boolean) {
        val code = if (isVisible) View.GONE else View.VISIBLE
        episodeTipLayout?.visibility = code
        progressBar?.visibility = code
        actionButton?.visibility = code
        collectIcon?.visibility = code
        speedHintView?.visibility = code
        if (isVisible) {
            binding.taskProgress.setProgressDrawable(
                resources.getDrawable(R.drawable.progressbar_task_time_bg)
            )
        } else {
            binding.taskProgress.setProgressDrawable(
                resources.getDrawable(R.drawable.progressbar_home_task_time_bg)
            )
            cancelHideTimer()
            hideTimer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {}

                override fun onFinish() {
                    try {
                        cancelHideTimer()
                        hideCallbacks(true)
                    } catch (_: Throwable) {
                    }
                }
            }.start()
        }
    }

    /**
     * The dialog's selected index is currentEpisode − viewedCount; page 12 with viewedCount 3
     * gives 9. It is shown only while the activity is not finishing.
     */
    override fun showEpisodeDialog(dramas: List<Episode>?) {
        val playlet = currentPlaylet
        if (playlet != null) {
            try {
                episodeDialog = null
                if (dramas != null) {
                    episodeDialog = CalnemexDecDialog(
                        this,
                        dramas.size,
                        dramas,
                        playlet,
                        currentEpisode - viewedCount,
                        playbackSpeed,
                        this
                    )
                    if (!isFinishing) {
                        BaseVBDialogFragment.showOnce(
                            episodeDialog!!,
                            this
                        )
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }

    override fun onReward(adInfo: AdEcpmInfo) {
        awaitingReward = true
        AnalyticsManage.adVideoReceiveAward(
            this,
            playletId,
            currentEpisode.toString(),
            trafficSource,
            channelSource,
            adInfo.adUnitId,
            adInfo.networkPlacementId,
            "2",
            "2",
            "3",
            "${adInfo.ecpm}",
            adInfo.adUnitId.toString(),
            1
        )
    }

    override fun onVideoComplete(adInfo: AdEcpmInfo) {
        AnalyticsManage.adVideoPlayFinish(
            this,
            playletId,
            currentEpisode.toString(),
            trafficSource,
            channelSource,
            adInfo.adUnitId,
            adInfo.networkPlacementId,
            "2",
            "2",
            "3",
            "${adInfo.ecpm}",
            adInfo.adUnitId.toString(),
            1
        )
    }

    /**
     * The loading layer is hidden first. A full watch stores rewardDuration seconds as ad-free
     * time and relaunches the activity at the watching episode. A skip resumes playback at
     * currentIndex and tells the user no reward was given.
     */
    override fun onAdClose(adInfo: AdEcpmInfo) {
        try {
            binding.loadingLayout.visibility = View.GONE
            if (awaitingReward) {
                awaitingReward = false
                if (videoModel != null) binding.loadingLayout.visibility = View.VISIBLE
                if (currentPlaylet != null) {
                    SpUtils.putLongAsync(
                        "dayTimeVideo",
                        rewardDuration
                    )
                    ToastUtils.showShort("恭喜成功获取${rewardDuration / 60}分钟免广告时长")
                    finish()
                    // Passes watchingEpisodeIndex with isPip true, and the launcher adds one, so
                    // watchingEpisodeIndex 4 becomes number_episode 5.
                    VideoDecActivityLauncher.start3(
                        MyApplication.instance,
                        currentPlaylet!!.watchingEpisodeVideoUrl,
                        0,
                        playletId,
                        currentPlaylet!!.watchingEpisodeIndex.toString(),
                        true,
                        false
                    )
                }
            } else {
                playEpisode(currentIndex)
                AnalyticsManage.adVideoNoRewardSkip(
                    this,
                    playletId,
                    currentEpisode.toString(),
                    "2",
                    channelSource,
                    adInfo.adUnitId,
                    adInfo.networkPlacementId,
                    "2",
                    "2",
                    "3",
                    "" + adInfo.ecpm,
                    adInfo.adUnitId.toString(),
                    1
                )
                ToastUtils.showShort("解锁失败，完整观看视频才可获得奖励")
            }
        } catch (_: Throwable) {
        }
    }

    override fun onAdReady() {

    }

    override fun SlideCallback() {
    }

    /**
     * When the ad fails to load, the page stays covered; without a reason, the fill event carries
     * a fixed fallback code.
     */
    override fun onAdFailed(reason: String?) {
        try {
            binding.loadingLayout.visibility = View.GONE
            coverView?.visibility = View.VISIBLE
            adMaskView?.visibility = View.VISIBLE
            AnalyticsManage.adRequestFill(
                this,
                playletId,
                currentEpisode.toString(),
                trafficSource,
                channelSource,
                SpUtils.getString(
                    "reward_video_id",
                    "REWARD_VIDEO_PLACEMENT_ID"
                ),
                placement,
                "2",
                "2",
                "3",
                reason ?: "10001",
                (System.currentTimeMillis() - 0).toString(),
                1
            )
        } catch (_: Throwable) {
        }
    }

    /**
     * Shared by both reward buttons on ad pages: the page is covered and a rewarded video is
     * loaded, and its result comes back through onAdLoaded, onAdFailed, onReward and onAdClose.
     */
    override fun onClick(v: View) {
        try {
            AnalyticsManage.playerTextLinkClick(this, rewardLink)
            AnalyticsManage.unlockClickVideo(
                this,
                playletId,
                episodes[currentIndex].episodeIndex.toString(),
                1,
                null
            )
            binding.loadingLayout.visibility = View.VISIBLE
            coverView?.visibility = View.VISIBLE
            adMaskView?.visibility = View.VISIBLE
            rewardAd = RewardAdLoader.load(
                this@CalnemexVideoDecActivity,
                defaultRewardVideoId,
                this
            )
            AnalyticsManage.adRequest(
                this,
                playletId,
                currentEpisode.toString(),
                trafficSource,
                channelSource,
                SpUtils.getString(
                    "reward_video_id",
                    "REWARD_VIDEO_PLACEMENT_ID"
                ),
                placement,
                "2",
                "2",
                "3",
                1,
                null
            )
        } catch (_: Exception) {
        }
    }

    override fun finish() {
        super.finish()
        // Every close of this activity, including the relaunches, plays the slide-out animation.
        overridePendingTransition(R.anim.in_left, R.anim.out_right)
    }

    /**
     * The end of a long press hides the speed indicator, puts back the chosen speed and shows the
     * controls again.
     */
    override fun onActionUp() {
        if (playerView != null && binding.secondLinearLayout.visibility == View.VISIBLE) {
            binding.secondLinearLayout.visibility = View.GONE
            playerView?.player?.setPlaybackSpeed(playbackSpeed)
        }
        hideCallbacks(false)
    }

    /**
     * A long press plays at 2.0× with the fast indicator and hides the controls;
     * ActionUpTouchListener on the pager brings things back through onActionUp.
     */
    override fun onLongClick() {
        try {
            if (playerView != null) {
                binding.secondLinearLayout.visibility = View.VISIBLE
                ImageLoader.getInstance()
                    .displayResource(
                        this,
                        binding.fourthImageView,
                        R.drawable.ic_fast,
                        R.drawable.ic_fast_j
                    )
                playerView?.player?.setPlaybackSpeed(2.0f)
            }
            binding.viewPager.setOnTouchListener(ActionUpTouchListener(this))
            hideCallbacks(true)
        } catch (_: Throwable) {
        }
    }

    /**
     * The completed task's stage is stored in RecommendFragment.currentStage before display,
     * because taskDetailData reads the stage from there.
     */
    override fun onComplete(taskDetail: TaskDetail) {
        RecommendFragment.currentStage = taskDetail.currStage
        taskDetailData(taskDetail)
    }

    @SuppressLint("SetTextI18n")
    override fun taskDetailData(taskDetail: TaskDetail) {
        // Only tMode 2 shows the task progress bar and its label; every other mode, including
        // null, shows the plain entry.
        if (userInfo?.tMode == null || userInfo?.tMode != 2) {
            binding.thirdLayout.visibility = View.VISIBLE
            binding.taskProgress.visibility = View.GONE
            binding.firstLinearLayout.visibility = View.GONE
        } else {
            binding.thirdLayout.visibility = View.GONE
            binding.taskProgress.visibility = View.VISIBLE
            binding.firstLinearLayout.visibility = View.VISIBLE
        }
        // A stage different from the stored one resets the stored task time to 0 before the new
        // stage is saved.
        if (SpUtils.getInt("dayTaskCount", 0) != taskDetail.currStage) {
            SpUtils.putLongAsync("dayTaskTime", 0L)
        }
        SpUtils.putIntAsync("dayTaskCount", taskDetail.currStage)
        taskDetail.currStage = RecommendFragment.currentStage
        val stagesBean = taskDetail.taskStage
        if (stagesBean == null || stagesBean.size <= 0) {
            return
        }
        // A stage past finishNum means a reward can be claimed. With every stage finished, the
        // label changes. Otherwise the next stage's coin award is shown and the timer runs for its
        // stage_value in seconds, so 300 becomes 300000 ms.
        if (taskDetail.currStage > taskDetail.finishNum) {
            binding.secondTextView.text = "可领取"
            ImageLoader.getInstance()
                .displayAnimated(
                    this,
                    binding.secondImageView,
                    R.mipmap.ic_welfare_gold_small2,
                    3000,
                    R.mipmap.ic_welfare_gold
                )
        } else {
            if (taskDetail.finishNum == stagesBean.size) {
                //全部完成
                binding.secondTextView.text = "赚更多"
            } else {
                binding.secondTextView.text =
                    "${stagesBean[taskDetail.finishNum].awardCoinNum}金币"
                binding.taskProgress.start4(
                    taskDetail,
                    stagesBean[taskDetail.finishNum].stage_value * 1000L,
                    this
                )
            }
        }
    }

    override fun onBackPressed() {
        // The recommend dialog appears at most once per activity and once per playlet recorded in
        // BlockedPlayletIds, and only after page 10. Playback pauses while it shows.
        if (recommendDialog == null && !BlockedPlayletIds.ids.contains(playletId.toString()) && currentIndex >= 10) {
            recommendDialog = RecommendDialog(this, playletId.toString(), 0, object : ProgressListener {
                override fun onCancel() {
                    finish()
                }

                override fun onAction(i: Int) {
                    recommendDialog = null
                    playerView?.player?.play()
                }

                override fun onConfirm() {
                    finish()
                }

            })
            BaseVBDialogFragment.showOnce(recommendDialog!!, this)
            playerView?.player?.pause()
        } else {
            finish()
        }
    }

    /**
     * Re-entry reuses this instance: number_episode 0 opens page indexMap[0] or 0, and any other
     * number is clamped and mapped, so 7 opens indexMap[7] or page 6.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        try {
            if (episodes.size > 0 && intent != null) {
                episodeNumber = intent.getIntExtra("number_episode", 0)
                episodeDialog?.dismiss()
                if (episodeNumber == 0) {
                    onEpisodeSelected(episodes[indexMap[episodeNumber] ?: episodeNumber])
                } else {
                    clampEpisodeNumber()
                    onEpisodeSelected(episodes[indexMap[episodeNumber] ?: (episodeNumber - 1)])
                }
            }
        } catch (_: Throwable) {
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            if (playerView != null) {
                clampEpisodeNumber()
                playerView?.player?.pause()
                // A position within the last second counts as finished and is saved as 0; with a
                // 60000 ms duration, 59500 saves 0.
                val duration = if (playerView!!.timeBar > playerView!!.duration - 1000) {
                    0L
                } else playerView!!.timeBar
                RecommendFragment.savedPlayPosition = duration
                AnalyticsManage.playerPlay(
                    MyApplication.instance,
                    playletId,
                    episodes[episodeNumber - 1].episodeIndex,
                    lastPlayStart,
                    2,
                    (episodes[episodeNumber - 1].episodeIndex * 100f / (currentPlaylet?.episodeTotal ?: 100)).toInt()
                )
                AnalyticsManage.playerEnd(
                    MyApplication.instance,
                    playletId,
                    episodes[episodeNumber - 1].episodeIndex,
                    playerView!!.timeBar,
                    2,
                    (episodes[episodeNumber - 1].episodeIndex * 100f / (currentPlaylet?.episodeTotal ?: 100)).toInt(), 0
                )
                lastPlayStart = 0
            }
            // The screen may sleep while the activity is paused, and the notification helper keeps
            // the playlet and its position.
            window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            val playlet = currentPlaylet
            if (playlet != null) {
                val timeBar = playerView!!.timeBar
                NotificationHelper.currentPlaylet = playlet
                NotificationHelper.videoProgress = timeBar
            }
            StationManage.getStation(this, this)

            AppHelper.timerRunning = false
            AppHelper.countDownTimer?.cancel()
            binding.taskProgress.pause()
        } catch (_: Throwable) {
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (playerView != null) {
                clampEpisodeNumber()
                binding.loadingLayout.visibility = View.GONE
                playerView?.player?.play()

                AnalyticsManage.playerPlay(
                    MyApplication.instance,
                    playletId,
                    episodes[episodeNumber - 1].episodeIndex,
                    lastPlayStart,
                    2,
                    (episodes[episodeNumber - 1].episodeIndex * 100f / (currentPlaylet?.episodeTotal ?: 100)).toInt()
                )
                lastPlayStart = 0
            }
            // retryCount 4 restarts the activity at currentIndex. Resetting it to 1 first keeps the
            // new instance from restarting again.
            if (PublicParams.retryCount == 4 && currentPlaylet != null) {
                PublicParams.retryCount = 1
                finish()
                VideoDecActivityLauncher.start3(
                    MyApplication.instance,
                    currentPlaylet!!.watchingEpisodeVideoUrl,
                    0,
                    playletId,
                    currentIndex.toString(),
                    true,
                    false
                )
            }
            // onResume keeps the screen on again, removes the notification, restarts the task
            // countdown and refreshes the task details.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            NotificationHelper.cancelNotification()

            AppHelper.restartTimer()
            binding.taskProgress.resume()

            welfareModel?.loadTaskDetail(3, this, this)
        } catch (_: Throwable) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            binding.taskProgress.stop()
            if (playerView != null) {
                // End events are sent only while a page exists after episodeNumber; the percentage
                // is position / duration × 100.
                if (episodes.size > episodeNumber) {
                    clampEpisodeNumber()
                    playerView!!.duration
                    val duration =
                        playerView!!.duration.toFloat()
                    AnalyticsManage.playerEpisodeEnd(
                        MyApplication.instance,
                        currentPlaylet?.id,
                        episodes[episodeNumber - 1].episodeIndex.toString(),
                        episodes[episodeNumber - 1].episodeIndex,
                        playerView!!.timeBar,
                        (playerView!!.timeBar / duration * 100).toInt(),
                        0,
                        null,
                        if (SpUtils.getInt(
                                "freeEpisodeCount",
                                10
                            ) <= episodeNumber
                        ) 1 else null
                    )
                    AnalyticsManage.playerEnd(
                        MyApplication.instance,
                        playletId,
                        episodes[episodeNumber - 1].episodeIndex,
                        playerView!!.timeBar,
                        2,
                        (episodes[episodeNumber - 1].episodeIndex * 100f / (currentPlaylet?.episodeTotal ?: 100)).toInt(), 0
                    )
                }
                playerView!!.release()
            }

            LoginModel().refreshTokenAndObserve(this)

            if (playletId != 0) {
                SpUtils.putStringAsync("Calnemex_Play_Last", playletId.toString())
            }
            // Clearing the ad listeners means a late ad callback no longer reaches this destroyed
            // activity.
            if (RewardAdLoader.holder != null) {
                if (RewardAdLoader.holder!!.adListener != null) {
                    RewardAdLoader.holder!!.adListener = null
                }
            }
            if (rewardAd != null) {
                rewardAd?.rewardVideoAd = null
                rewardAd?.adListener = null
            }
            adController?.release()
            episodeDialog?.onDestroy()
        } catch (_: Throwable) {
        }

    }

    /**
     * Launches or reopens the player from any context, using the same extras that initData and
     * onNewIntent read.
     */
    object VideoDecActivityLauncher {
        fun start3(
            context: Context,
            videoUrl: String,
            videoProgress: Long,
            playletId: Int,
            numberEpisode: String,
            isPip: Boolean,
            isShowDialog: Boolean
        ) {
            // An empty episode string means episode 1; the string is otherwise parsed as an
            // integer.
            val episode =
                if (!TextUtils.isEmpty(numberEpisode)) numberEpisode.toInt() else 1
            val intent = Intent(context, CalnemexVideoDecActivity::class.java).apply {
                putExtra("video_url", videoUrl)
                putExtra("video_progress", videoProgress)
                putExtra("calnemex_id", playletId)
                putExtra("isShowDialog", isShowDialog)
                putExtra(
                    "number_episode",
                    if (isPip) {
                        // With isPip true the number goes up by one, so "4" becomes number_episode
                        // 5.
                        episode + 1
                    } else {
                        episode
                    }
                )
                // NEW_TASK is needed because callers pass the application context, which cannot
                // start an activity without it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }
    }

    override fun pageCode(): Int {
        return 2
    }
}
