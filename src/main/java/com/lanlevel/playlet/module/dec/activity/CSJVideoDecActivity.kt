/*
 * Runs a full-screen short-drama player. initData reads the launch extras, loads the newest stored
 * user row and the stored playlet, and builds a DJX drama-detail widget whose fragment fills the
 * container. It wires unlock, page and ad-view callbacks through dramaController, and those
 * helpers receive this activity. Page changes, playback and lifecycle events then update the
 * overlay labels, collection state and welfare task progress, and send analytics. Each of those
 * reports is followed by resetting playStartTime to 0. On destroy the widget and ad provider are
 * released. Launcher.start2 stores or merges the playlet and opens the screen at its saved
 * episode.
 */
package com.lanlevel.playlet.module.dec.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.room.Room
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.view.WindowCompat

import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.dec.pop.CSJDecDialog
import com.lanlevel.playlet.module.dec.pop.RecommendDialog
import com.lanlevel.playlet.module.detail.PlayletDetailActivity
import com.lanlevel.playlet.module.dialog.CancelCollectionDialog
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
import com.lanlevel.playlet.util.CustomToast
import com.lanlevel.playlet.util.SpUtils
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ActivityCsjvideoDecBinding

import app.room.dao.DatabaseHolder
import app.util.AppHelper
import app.webp.ImageLoader
import ad.overlay.AdOverlayController
import ad.overlay.DramaAdState
import ad.overlay.DramaAdViewProvider
import ad.overlay.DramaPageListener
import ad.overlay.DramaUnlockListener
import ad.overlay.ActivityObserver
import ad.overlay.EmptyDjxAdListener
import ad.overlay.EpisodeStatusCallback
import app.callback3.AdEventListener
import app.callback3.PlaybackListener
import app.callback3.ProgressListener
import app.event.EventBus
import store.BlockedPlayletIds

/**
 * The listener interfaces let the overlay helpers call back into this screen: DramaUnlockListener,
 * DramaPageListener, DramaAdViewProvider and the welfare model all receive this instance, so their
 * events reach the overrides below.
 */
class CSJVideoDecActivity : BaseVBActivity<ActivityCsjvideoDecBinding>(), AdEventListener,
    PlaybackListener, TaskDetailDataListener, TimeTaskCompleteListener {

    /**
     * Created on every initData run before the widget is built, so updateAdVisibility can
     * dereference it with !!. It carries the ad provider, the widget and the per-episode lock map
     * (extras), which the episode dialog and onPageChange read.
     */
    private var dramaController: DramaAdState? = null
    private var welfareModel: WelfareModel? = null
    private var userInfo: UserInfoData? = null
    /**
     * Copied from controller.widget after setup. It stays null when the playlet or its episode
     * total is missing, or when setup failed before the widget was built; in that case no fragment
     * is added and episode jumps do nothing.
     */
    private var dramaWidget: IDJXWidget? = null
    var playlet: Playlet? = null
    /**
     * From the "calnemex_id" extra, or 0 when the extra is absent.
     */
    var playletId: Int = 0
    private var csjId: Int = 0
    /**
     * Starts at the launch episode, then follows onPageChange and onNewIntent. It feeds reports
     * and the progress percentage, for example 15 of 60 episodes gives 25.
     */
    private var episodeNumber: Int = 0
    /**
     * A five-second timer started by hideCallbacks(false) that hides the overlay when it runs out.
     * It is cancelled on pause and replaced on every restart, so only one is ever pending.
     */
    private var hideTimer: CountDownTimer? = null
    /**
     * Milliseconds when play last started or continued. 0 means no start is pending, so
     * onVideoCompletion reports a duration of 0.
     */
    private var playStartTime: Long = System.currentTimeMillis()
    /**
     * Keeps the automatic collect at episode 10 or later to at most once per activity instance.
     */
    private var collectPrompted = false

    private var decDialog: CSJDecDialog? = null
    private var recommendDialog: RecommendDialog? = null

    /**
     * Registered under "collect_refresh" in initListeners.
     */
    private val collectRefreshListener = ActivityObserver(this, 0)

    override fun initData() {
        window?.let {
            // Black navigation bar, and status bar icons drawn light, to match the dark player.
            it.navigationBarColor = resources.getColor(com.bytedance.sdk.openadsdk.R.color.black)
            WindowCompat.getInsetsController(it, binding.decRootLayout)?.isAppearanceLightStatusBars = false
        }
        // A missing extra gives 0 for each of these three values.
        playletId = intent.getIntExtra("calnemex_id", 0)
        csjId = intent.getIntExtra("csj_id", 0)
        episodeNumber = intent.getIntExtra("number_episode", 0)
        val context = MyApplication.appContext
        // The user-info database is created once and shared
        if (DatabaseHolder.userInfoDatabase == null) {
            // allowMainThreadQueries lets the getAll call below run synchronously on the UI thread
            // during setup.
            DatabaseHolder.userInfoDatabase = Room.databaseBuilder(context, UserInfoDatabase::class.java, "UserInfo").allowMainThreadQueries().build()
        }
        val db = DatabaseHolder.userInfoDatabase!!
        val userInfoList = db.userInfoDao().getAll()
        if (userInfoList != null && userInfoList.size > 0) {
            // The last row returned is taken as the current user.
            userInfo = userInfoList[userInfoList.size - 1]
            userInfo?.let {
                // A positive vipExpireAt counts as VIP here. The welcome toast is shown only once,
                // because "vip_number" is set to 1 the first time. The banner area is hidden for
                // VIP users either way.
                if (it.vipExpireAt > 0) {
                    if (SpUtils.getInt("vip_number", 0) == 0) {
                        SpUtils.putIntAsync("vip_number", 1)
                        val customToast = CustomToast(this)
                        val view =
                            LayoutInflater.from(MyApplication.appContext)
                                .inflate(R.layout.custom_toast_layout, null)
                        customToast.setView(view)
                        customToast.setGravity(Gravity.TOP, 0, 100)
                        customToast.show()
                    }
                    binding.videoDecAdLayout.visibility = View.GONE
                }
            }
        }
        playlet = PlayletDbManager.findById(playletId)
        welfareModel = WelfareModel()
        // Results arrive in taskDetailData. onResume requests them again.
        welfareModel?.loadTaskDetail(3, this, this)
        dramaController = DramaAdState()
        val playletSafe = playlet
        val episodeTotalSafe = playlet?.episodeTotal
        // The widget is built only when the playlet is stored locally and has a total. Otherwise
        // the screen shows only its header and controls.
        if (playletSafe != null && episodeTotalSafe != null) {
            binding.decNumberEpisodeTv.setText(playlet?.name)
            binding.decDescTv.setText(playlet?.description)
            // Shows the position as episode/total, for example "3/80集".
            binding.decEpisodeCountTv.setText("$episodeNumber/${playlet?.episodeTotal}集")
            val controller = dramaController!!
            val dramaId = csjId.toLong()
            val user = userInfo
            try {
                // The ad provider must exist before the banner and the unlock and ad-view helpers
                // use it through the controller.
                controller.provider = AdOverlayController()
                controller.provider?.loadVideoData(this@CSJVideoDecActivity)
                try {
                    // A failed status query is ignored so the player still opens.
                    DJXSdk.service()
                        .getEpisodesStatus(dramaId, 30, EpisodeStatusCallback(controller))
                } catch (_: Throwable) {
                }
                val config = DJXDramaDetailConfig.obtain(
                    DJXDramaUnlockAdMode.MODE_SPECIFIC, 30,
                    DramaUnlockListener(user, this, controller, dramaId, this)
                )
                config.listener(DramaPageListener(controller, this, this, dramaId))
                config.adListener(EmptyDjxAdListener())
                config.adCustomProvider(
                    DramaAdViewProvider(user, controller, episodeTotalSafe, this, dramaId, this, this)
                )
                // The SDK's own back button, info bars, more menu and reward dialog are hidden
                // because this screen draws its own overlay. Infinite scroll is off, which keeps
                // playback within this drama.
                config.hideBack(true, null)
                config.hideTopInfo(true)
                config.hideBottomInfo(true)
                config.hideMore(true)
                config.infiniteScrollEnabled(false)
                config.hideRewardDialog(true)
                config.setBottomOffset(6)
                // Starts at episodeNumber with a playback position of 0.
                controller.widget = DJXSdk.factory().createDramaDetail(
                    DJXWidgetDramaDetailParams.obtain(dramaId, episodeNumber, config)
                        .currentDuration(0)
                        .fromGid((-1).toString())
                        .from(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT)
                )
            } catch (_: Throwable) {
                // Any failure while building the player shows a "removed from shelf" toast and
                // closes the screen.
                ToastUtils.showLong("该剧已下架")
                finish()
            }
            // Holds the same widget as the controller. It is destroyed once in onDestroy.
            dramaWidget = controller.widget
        }

        // The SDK fragment is attached only when a widget exists.
        if (dramaWidget != null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, dramaWidget!!.fragment)
                .commit()
        }
        // Must run after dramaController is assigned, because updateAdVisibility dereferences it
        // with !!.
        updateAdVisibility()
        ImageLoader.getInstance().displayImage(
            this@CSJVideoDecActivity, binding.decVideoAvatar, playlet?.coverUrl, 45,
            R.drawable.video_dec_bg
        )
        playlet?.let {
            if (it.isFollowing == 1) {
                binding.decVideoCollect.setImageResource(R.drawable.tab_icon_collect_s)
            } else {
                binding.decVideoCollect.setImageResource(R.drawable.tab_icon_collect_n)
            }
            // Remembers this playlet as the last one played.
            SpUtils.putStringAsync("Calnemex_Play_Last", it.id.toString())
        }
        AppHelper.debounceClicks(binding.videoCsjDecExit) {
            onBackPressed()
        }
        // Episode badge, for example "第3集".
        binding.videoDecEpisodeTv.setText("第${episodeNumber}集")
    }

    override fun initListeners() {
        EventBus.register(this, "collect_refresh", collectRefreshListener)
        AppHelper.debounceClicks(binding.clickAnthologyBtn) {
            val current = playlet
            if (current != null) {
                try {
                    decDialog = null
                    // The dialog needs the current index, the controller's lock map and a user
                    // row. If any of them is missing, decDialog stays null and the tap ends in the
                    // catch without showing anything.
                    val index = dramaWidget?.getCurrentDramaIndex()
                    val episodeLocks =
                        if (index != null) dramaController?.extras else null
                    val dialog =
                        if (index != null && episodeLocks != null && userInfo != null) {
                            CSJDecDialog(
                                this@CSJVideoDecActivity,
                                current,
                                index,
                                episodeLocks as LinkedHashMap<Int, Boolean>,
                                userInfo!!.vipExpireAt,
                                this@CSJVideoDecActivity
                            )
                        } else {
                            null
                        }

                    decDialog = dialog
                    // Skips showing the dialog while the activity is finishing, so nothing is
                    // attached to a closing window.
                    if (!isFinishing) {
                        BaseVBDialogFragment.showOnce(decDialog!!, this)
                    }
                } catch (_: Throwable) {
                }
            }
        }
        AppHelper.debounceClicks(binding.decNumberEpisodeTv) {
            PlayletDetailActivity.Launcher.start(this@CSJVideoDecActivity, playlet)
        }

        AppHelper.debounceClicks(binding.taskTimeRel) {
            // Both analytics events are sent before opening the welfare screen in a new task.
            AnalyticsManage.playerWelfareClick(this@CSJVideoDecActivity, 0, 1)
            AnalyticsManage.welfareShow(MyApplication.appContext, 4, 1)
            val intent = Intent(this@CSJVideoDecActivity, WelfareActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        AppHelper.debounceClicks(binding.decVideoAvatar) {
            PlayletDetailActivity.Launcher.start(this@CSJVideoDecActivity, playlet)
        }
        AppHelper.debounceClicks(binding.decVideoCollect) {
            try {
                playlet?.let {
                    // isFollowing 0 means not collected. Collecting happens at once: the flag, the
                    // database row, the icon, a toast and the server call are all updated.
                    // Uncollecting waits for the confirmation dialog.
                    if (it.isFollowing == 0) {
                        it.isFollowing = 1
                        PlayletDbManager.update(it)
                        binding.decVideoCollect.setImageResource(R.drawable.tab_icon_collect_s)
                        ToastUtils.showShort(resources.getString(R.string.successful_collection))
                        CollectModel.watchPlaylet(1, it.id.toString())
                    } else {
                        val title = getString(R.string.cancel_collect_title)
                        val content =
                            getString(R.string.cancel_collect_content)
                        val leftButton =
                            getString(R.string.cancel_collect_left_button)
                        val rightButton =
                            getString(R.string.cancel_collect_right_button)
                        val dialog = CancelCollectionDialog()
                        val params = Bundle().apply {
                            putString("dialog_title", title)
                            putString("dialog_content", content)
                            putString("dialog_left_btn", leftButton)
                            putString("dialog_right_btn", rightButton)
                            putString("dialog_single_btn", null)
                            putBoolean("dialog_cancelable", true)
                            putBoolean("dialog_cancel_touch_outside", true)
                        }
                        dialog.arguments = params
                        dialog.callback = object : CancelCollectionDialog.CancelCollectionCallback {
                            // Only the left button uncollects. It reverts the flag, the database
                            // row and the icon, and tells the server 0.
                            override fun onLeftButtonClick() {
                                it.isFollowing = 0
                                PlayletDbManager.update(it)
                                binding.decVideoCollect.setImageResource(R.drawable.tab_icon_collect_n)
                                CollectModel.watchPlaylet(0, it.id.toString())
                            }

                            override fun onRightButtonClick() {
                            }

                            override fun onSingleButtonClick() {
                            }

                            override fun onDismissed() {
                            }
                        }
                        dialog.showInActivity(this@CSJVideoDecActivity, "")
                    }
                }
            } catch (_: Throwable) {
            }
        }
    }

    /**
     * Hides the banner for a stored user whose vipExpireAt is non-zero. Otherwise the banner
     * depends on the stored "dayTimeVideo" value: 0 or less shows it and asks the provider to load
     * an ad into it, and any positive value hides it.
     */
    fun updateAdVisibility() {
        val hasVip = userInfo?.vipExpireAt != 0
        if (userInfo != null && hasVip) {
            binding.videoDecAdLayout.visibility = View.GONE
            return
        }
        val dayTimeVideo = SpUtils.getLong("dayTimeVideo", 0)
        if (dayTimeVideo <= 0) {
            binding.videoDecAdLayout.visibility = View.VISIBLE
            dramaController!!.provider?.loadBannerWhenReady(
                this@CSJVideoDecActivity,
                this,
                playletId,
                episodeNumber,
                binding.videoDecAd,
                binding.videoDecAdBg
            )
        } else {
            binding.videoDecAdLayout.visibility = View.GONE
        }
    }

    /**
     * Called with an episode picked in the episode dialog, and moves the player to that index.
     */
    override fun onEpisodeSelected(episode: Episode) {
        dramaWidget?.setCurrentDramaIndex(episode.episodeIndex)
    }

    /**
     * While an ad shows, the overlay and episode badge are hidden, and the shared countdown and
     * the task progress are paused.
     */
    override fun onAdShow() {
        hideCallbacks(true)
        binding.videoDecEpisodeTv.visibility = View.GONE
        AppHelper.timerRunning = false
        AppHelper.countDownTimer?.cancel()
        binding.taskProgressView.pause()
    }

    override fun onAdClose() {
    }

    override fun onPageChange(episodeIndex: Int, extras: Map<String, Any?>) {
        // The episode now showing, so later reports name it rather than the launch episode.
        episodeNumber = episodeIndex
        try {
            playlet?.let {
                // A "title" entry marks a drama episode page; pages without one hide the overlay.
                // The description is written only when the label is still empty, while the title
                // and the index/total label are refreshed on every page.
                if (extras["title"] != null) {
                    if (TextUtils.isEmpty(binding.decDescTv.text)) {
                        binding.decDescTv.setText(extras["desc"].toString())
                    }
                    binding.decEpisodeCountTv.setText("${extras["index"]}/${extras["total"]}集")
                    binding.decNumberEpisodeTv.setText(extras["title"].toString())
                    it.name = extras["title"].toString()
                    it.info = extras["desc"].toString()
                    // The watch position is saved only when the lock map holds false for this
                    // index. A missing entry or true leaves the position alone. For example, a map
                    // of {5=false} saves index 5 with the time in epoch seconds.
                    val episodeLocks = dramaController?.extras
                    val shouldTrackWatched =
                        if (episodeLocks != null) episodeLocks[extras["index"] as Int] == false else false
                    if (shouldTrackWatched) {
                        it.watchingEpisodeIndex = extras["index"] as Int
                        it.time = System.currentTimeMillis() / 1000
                    }
                    // Showing the overlay here starts its five-second auto-hide.
                    it.episodeTotal = extras["total"] as Int?
                    hideCallbacks(false)
                } else {
                    hideCallbacks(true)
                }
                // Reaching episode index 10 or later on a playlet that is not collected collects
                // it automatically, once, with a toast.
                if (it.isFollowing == 0 && episodeIndex >= 10 && !collectPrompted) {
                    it.isFollowing = 1
                    collectPrompted = true
                    PlayletDbManager.update(it)
                    CollectModel.watchPlaylet(1, it.id.toString())
                    ToastUtils.showShort(resources.getString(R.string.calnemex_add_collect))
                    binding.decVideoCollect.setImageResource(R.drawable.tab_icon_collect_s)
                }
                // This report always sends 0 for both progress values, and the following reset
                // means later reports carry no start time until play starts again.
                AnalyticsManage.playerEpisodeEnd(
                    MyApplication.appContext,
                    playletId,
                    extras["index"].toString(),
                    extras["index"].toString().toInt(),
                    0,
                    0,
                    1,
                    1,
                    1
                )
                // Start time is reset after each report. Later reports pass 0 until onVideoPlay
                // or onVideoContinue sets it again.
                playStartTime = 0
            }
            // The banner is checked again only while it is hidden, so it can appear once
            // "dayTimeVideo" drops to 0 or below.
            if (binding.videoDecAdLayout.visibility == View.GONE) {
                updateAdVisibility()
            }
            // Without an index the badge is hidden; with one it reads, for example, "第7集".
            if (extras["index"] == null) {
                binding.videoDecEpisodeTv.visibility = View.GONE
            } else {
                binding.videoDecEpisodeTv.setText("第${extras["index"]}集")
                binding.videoDecEpisodeTv.visibility = View.VISIBLE
            }
        } catch (_: Throwable) {
        }
    }

    override fun onVideoCompletion(extras: Map<String?, Any?>?) {
        // The last argument is 1 once episodeNumber reaches "freeEpisodeCount" (default 10). For
        // example, with 10 it is 1 for episode 10 and null for episode 9.
        AnalyticsManage.playerEpisodeEnd(
            MyApplication.appContext,
            playlet?.id,
            extras?.get("index").toString(),
            extras?.get("index").toString().toInt(),
            100,
            100,
            1,
            null,
            if (SpUtils.getInt("freeEpisodeCount", 10) <= episodeNumber) 1 else null
        )
        // The duration is counted only when a start time is pending. Progress is index*100/total,
        // or a total of 100 when unknown: index 12 of 60 gives 20.
        AnalyticsManage.playerEnd(
            MyApplication.appContext,
            playletId,
            extras?.get("index").toString().toInt(),
            if (playStartTime > 0) System.currentTimeMillis() - playStartTime else 0L,
            2,
            (extras?.get("index").toString().toInt() * 100.0f / (playlet?.episodeTotal ?: 100)).toInt(),
            0
        )
    }

    /**
     * Pausing shows the overlay and cancels its auto-hide, so it stays visible while paused. The
     * shared countdown and task progress also stop.
     */
    override fun onVideoPause(extras: Map<String?, Any?>?) {
        try {
            binding.decInfoLayout.visibility = View.VISIBLE
            binding.decVideoCollect.visibility = View.VISIBLE
            binding.decVideoAvatar.visibility = View.VISIBLE
            binding.taskProgressView.setProgressDrawable(resources.getDrawable(R.drawable.video_seek_progress_protrait))
            hideTimer?.cancel()
            hideTimer = null
            AppHelper.timerRunning = false
            AppHelper.countDownTimer?.cancel()
            binding.taskProgressView.pause()
            // A play report and an end report for the current index, followed by clearing the
            // start time.
            AnalyticsManage.playerPlay(
                MyApplication.appContext,
                playletId,
                extras?.get("index").toString().toInt(),
                playStartTime,
                2,
                (extras?.get("index").toString().toInt() * 100.0f / (playlet?.episodeTotal ?: 100)).toInt()
            )
            AnalyticsManage.playerEnd(
                MyApplication.appContext,
                playletId,
                extras?.get("index").toString().toInt(),
                System.currentTimeMillis() - playStartTime,
                2,
                (extras?.get("index").toString().toInt() * 100.0f / (playlet?.episodeTotal ?: 100)).toInt(), 0
            )
            playStartTime = 0
        } catch (_: Throwable) {
        }
    }

    /**
     * Marks the start time, makes the badge visible again after an ad, and resumes the shared
     * countdown and the task progress.
     */
    override fun onVideoPlay() {
        binding.videoDecEpisodeTv.visibility = View.VISIBLE
        playStartTime = System.currentTimeMillis()
        // Sets AppHelper.retryCount to playletId before restarting the shared timer.
        AppHelper.retryCount = playletId
        AppHelper.restartTimer()
        binding.taskProgressView.resume()
    }

    override fun onVideoContinue() {
        // Resumes like onVideoPlay and shows the overlay again for five seconds.
        playStartTime = System.currentTimeMillis()
        hideCallbacks(false)
        AppHelper.restartTimer()
        binding.taskProgressView.resume()
    }

    override fun onVideoOver() {
    }

    /**
     * Below episode index 10, or when the index is unknown, back closes the screen. From 10 on, a
     * recommend dialog opens instead. If one is already open, or the id is in
     * BlockedPlayletIds.ids, back just finishes.
     */
    override fun onBackPressed() {
        try {
            // Only one recommend dialog at a time, and never for ids in
            // BlockedPlayletIds.ids.
            if (recommendDialog == null && !BlockedPlayletIds.ids.contains(playletId.toString())) {
                val currentIndex = dramaWidget?.getCurrentDramaIndex()
                if (currentIndex == null || currentIndex < 10) {
                    finish()
                    return
                }
                recommendDialog = RecommendDialog(this, playletId.toString(), 0, object : ProgressListener {
                    // Confirm and cancel both close the screen. onAction only clears the field, so
                    // a later back press can open the dialog again.
                    override fun onConfirm() {
                        finish()
                    }

                    override fun onAction(position: Int) {
                        recommendDialog = null
                    }

                    override fun onCancel() {
                        finish()
                    }
                })
                BaseVBDialogFragment.showOnce(recommendDialog!!, this)
            } else {
                finish()
            }
        } catch (_: Throwable) {
        }
    }

    override fun taskDetailData(task: TaskDetail) {
        // Without a user row the task icon is shown. tMode 2 shows the progress bar instead of the task
        // icon.
        if (userInfo?.tMode == 2) {
            binding.taskIconLayout.visibility = View.GONE
            binding.taskProgressView.visibility = View.VISIBLE
            binding.taskProgressLayout.visibility = View.VISIBLE
        } else {
            binding.taskIconLayout.visibility = View.VISIBLE
            binding.taskProgressView.visibility = View.GONE
            binding.taskProgressLayout.visibility = View.GONE
        }
        // A stage that differs from the stored "dayTaskCount" resets "dayTaskTime" to 0. The new
        // stage is stored before currStage is replaced with the shared
        // RecommendFragment.currentStage.
        val dayTaskCount = SpUtils.getInt("dayTaskCount", 0)
        if (dayTaskCount != task.currStage) {
            SpUtils.putLongAsync("dayTaskTime", 0)
        }
        SpUtils.putIntAsync("dayTaskCount", task.currStage)
        task.currStage = RecommendFragment.currentStage
        if (task.taskStage != null && task.taskStage!!.size > 0) {
            // A current stage beyond finishNum means a reward can be claimed, so the label reads
            // "可领取" and the flash animation plays.
            if ((task.currStage > task.finishNum)) {
                binding.taskRewardTv.setText("可领取")
                ImageLoader.getInstance().displayAnimated(
                    this@CSJVideoDecActivity, binding.taskFlashIv,
                    R.drawable.sign_in_flash_in_icon, 3000, R.drawable.sign_in_flash_out_icon
                )
            } else {
                // When every stage is finished the label reads "已完成". Otherwise the next stage,
                // taskStage[finishNum], sets the coin label and the timer length in milliseconds:
                // a stage_value of 60 gives 60000. This activity is passed as the completion
                // listener.
                if (task.finishNum == task.taskStage!!.size) {
                    binding.taskRewardTv.setText("已完成")
                } else {
                    val awardCoinNum = task.taskStage!![task.finishNum].awardCoinNum
                    val stageValue = task.taskStage!![task.finishNum].stage_value

                    binding.taskRewardTv.setText("${awardCoinNum}金币")
                    binding.taskProgressView.start4(
                        task,
                        (stageValue * 1000L),
                        this@CSJVideoDecActivity
                    )
                }
            }
        }
    }

    override fun onComplete(task: TaskDetail) {
        // The shared stage moves forward only while it does not exceed maxStage. The display is
        // then rendered again either way.
        if (task.currStage <= task.maxStage) {
            RecommendFragment.currentStage = task.currStage
        }
        taskDetailData(task)
    }

    /**
     * true hides the overlay and switches to the picture-style progress drawable. false shows the
     * overlay and restarts the five-second timer; when it finishes, it calls this method with
     * true.
     */
    fun hideCallbacks(isOne: Boolean) {
        if (isOne) {
            binding.decInfoLayout.visibility = View.GONE
            binding.decVideoCollect.visibility = View.GONE
            binding.decVideoAvatar.visibility = View.GONE
            binding.taskProgressView.setProgressDrawable(resources.getDrawable(R.drawable.video_seek_progress_protrait_picture))
        } else {
            binding.decInfoLayout.visibility = View.VISIBLE
            binding.decVideoCollect.visibility = View.VISIBLE
            binding.decVideoAvatar.visibility = View.VISIBLE
            binding.taskProgressView.setProgressDrawable(resources.getDrawable(R.drawable.video_seek_progress_protrait))
            hideTimer?.cancel()
            hideTimer = null
            // A 5000 ms countdown with 1000 ms ticks. The ticks do nothing, and only onFinish
            // acts.
            hideTimer = object : CountDownTimer(5000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    try {
                        hideTimer?.cancel()
                        hideTimer = null
                        hideCallbacks(true)
                    } catch (_: Throwable) {
                    }
                }
            }
            hideTimer?.start()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            // Restarts the shared timer and task progress, and refreshes the task detail.
            AppHelper.restartTimer()
            binding.taskProgressView.resume()
            welfareModel?.loadTaskDetail(3, this, this)
            // Reports play with the current playStartTime, then clears it, so onVideoPlay or
            // onVideoContinue must set a new start time.
            AnalyticsManage.playerPlay(
                MyApplication.appContext,
                playletId,
                episodeNumber,
                playStartTime,
                2,
                (episodeNumber * 100.0f / (playlet?.episodeTotal ?: 100)).toInt()
            )
            playStartTime = 0
            // The screen stays on while the player is in front, until onPause clears the flag.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } catch (_: Throwable) {
        }
    }

    override fun getStatusBarMode(): Int {
        return 2
    }

    override fun onPause() {
        super.onPause()
        // The playlet is saved on every pause. This keeps the name, description, total and
        // watching position updated in onPageChange.
        playlet?.let {
            // Saving on every pause keeps the name, description, total and watch position changed
            // in onPageChange.
            PlayletDbManager.insert(it)
        }
        StationManage.getStation(this, this)
        AppHelper.timerRunning = false
        AppHelper.countDownTimer?.cancel()
        binding.taskProgressView.pause()
        // The play report carries the pending start time. The end report always uses a duration of
        // 0, and the start time is cleared afterwards.
        AnalyticsManage.playerPlay(
            MyApplication.appContext,
            playletId,
            episodeNumber,
            playStartTime,
            2,
            (episodeNumber * 100.0f / (playlet?.episodeTotal ?: 100)).toInt()
        )
        AnalyticsManage.playerEnd(
            MyApplication.appContext,
            playletId,
            episodeNumber,
            0,
            2,
            (episodeNumber * 100.0f / (playlet?.episodeTotal ?: 100)).toInt(),
            0
        )
        playStartTime = 0
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The controller's widget is destroyed separately only when it is a different object, so
        // the shared widget is not destroyed twice.
        dramaWidget?.destroy()
        dramaController?.let {
            it.provider?.release()
            if (it.widget !== dramaWidget) it.widget?.destroy()
        }
        binding.taskProgressView.stop()
    }

    /**
     * When the running screen is reused, it jumps to the new episode (0 if the extra is missing)
     * and closes the episode dialog.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            episodeNumber = intent.getIntExtra("number_episode", 0)
            dramaWidget?.setCurrentDramaIndex(episodeNumber)
            decDialog?.dismiss()
        }
    }

    object Launcher {

        /**
         * Does nothing without a sourcePlayletId. New playlets are inserted. For a stored playlet,
         * the incoming object takes the saved watch position and the stored row takes the new
         * cover and total.
         */
        fun start2(context: Context, playlet: Playlet) {
            if (TextUtils.isEmpty(playlet.sourcePlayletId)) {
                return
            }
            val existingPlaylet = PlayletDbManager.findById(playlet.id)
            if (existingPlaylet == null) {
                PlayletDbManager.insert(playlet)
            } else {
                playlet.watchingEpisodeIndex = existingPlaylet.watchingEpisodeIndex
                existingPlaylet.coverUrl = playlet.coverUrl
                existingPlaylet.episodeTotal = playlet.episodeTotal
                PlayletDbManager.update(existingPlaylet)
            }

            // Resumes at the saved episode, or at 1 when none is saved: a saved 0 starts at
            // episode 1.
            val episodeIndex =
                if (playlet.watchingEpisodeIndex > 0) playlet.watchingEpisodeIndex else 1
            val intent = Intent(context, CSJVideoDecActivity::class.java).apply {
                putExtra("calnemex_id", playlet.id)
                putExtra("csj_id", playlet.sourcePlayletId?.toInt())
                putExtra("number_episode", episodeIndex)
                // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
