package com.lanlevel.playlet.module.home

import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import ad.overlay.LiveDataObserver
import app.device.PublicParams
import app.event.EventBus
import app.event.WelfareState
import app.eventmodel.LaunchRecord
import app.home.ActivityObserver
import app.home.IndexTabListener
import app.home.MainTimer
import app.home.NavigationItemListener
import app.home.RecommendDialogCallback
import app.home.SendPlayListener
import app.home.SendPlayRequest
import app.loadstate.LoadResult
import app.loadstate.ResultObserver
import app.util.AppHelper
import app.util.SystemBarHelper
import app.welfare.indexTabCoroutine
import collect.remote.WatchPlayletFetch
import com.galrezo.freeplay.playlet.BuildConfig
import com.galrezo.freeplay.playlet.databinding.ActivityMainBinding
import com.google.gson.Gson
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.module.dec.activity.CSJVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.dec.pop.RecommendDialog
import com.lanlevel.playlet.module.home.adapter.NavigationPagerAdapter
import com.lanlevel.playlet.network.request.WatchPlayletDataReq
import com.lanlevel.playlet.network.request.WatchPlayletReq
import com.lanlevel.playlet.network.response.IndexTabResp
import com.lanlevel.playlet.network.response.SendPlayResp
import com.lanlevel.playlet.room.db.PlayletDbManager
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.station.StationModel
import com.lanlevel.playlet.util.SpUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import store.BlockedPlayletIds

/**
 * Main screen: a pager of the five bottom-navigation tabs, the welfare tab label, the send-play
 * request and the five-minute session timer.
 */
class MainActivity : BaseVBActivity<ActivityMainBinding>() {

    var loginModel: LoginModel? = null
    var stationModel: StationModel? = null
    var countDownTimer: CountDownTimer? = null
    var recommendDialog: RecommendDialog? = null

    /** 1 until the history card has been shown once. */
    var pendingTab = 1

    private val indexTabResult = androidx.lifecycle.MutableLiveData<LoadResult<IndexTabResp>>()
    private val sendPlayResult = androidx.lifecycle.MutableLiveData<LoadResult<SendPlayResp>>()

    override fun initViews() {
        loginModel = ViewModelProvider(this)[LoginModel::class.java]
        stationModel = ViewModelProvider(this)[StationModel::class.java]
        binding.viewPager.adapter = NavigationPagerAdapter(this)
        // The five tabs stay made (none is more than four pages from another), so the home tab's
        // CollectFragment is never dropped and made again beside its restored child fragments.
        binding.viewPager.offscreenPageLimit = 4
        // Pages change only through the bottom navigation.
        binding.viewPager.isUserInputEnabled = false
        binding.bottomNavigationView.setOnItemSelectedListener(NavigationItemListener(this))
        // The bar highlights the page shown, also when a tab's button moved the pager.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                binding.bottomNavigationView.menu.getItem(position).isChecked = true
            }
        })
    }

    override fun initListeners() {
        EventBus.register(this, "discover_bottom", ActivityObserver(this, 0))
        EventBus.register(this, "Jump_to_theater", LiveDataObserver(this, 1))
        indexTabResult.observe(this, ResultObserver<IndexTabResp>({}, IndexTabListener(this), IndexTabListener(this), IndexTabListener(this)::onSuccess))
        // The send-play API error is reported by NavigationItemListener.
        sendPlayResult.observe(this, ResultObserver<SendPlayResp>({}, NavigationItemListener(this), SendPlayListener(this), SendPlayListener(this)::onSuccess))
    }

    override fun initData() {
        loginModel!!.request({ indexTabCoroutine() }, indexTabResult)
        loginModel!!.request({ SendPlayRequest()() }, sendPlayResult)
        countDownTimer = MainTimer(this, AppHelper.timeoutMillis)
        countDownTimer!!.start()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroy()
    }

    /** 0: transparent status bar with light icons over the video feed; 1: white with dark icons. */
    fun applyStatusBarStyle(style: Int) {
        if (style == 0) {
            SystemBarHelper.applyLightMode(this, true, false)
        } else {
            SystemBarHelper.applyDefault(this)
        }
    }

    /** Shows the card of the playlet watched last, if there is one; a tap opens it at the episode watched, as a watch-history row does. */
    fun showHistoryCard(sortId: Int) {
        val playlet = watched().maxByOrNull { it.time } ?: return
        binding.secondTextView.text = playlet.name
        binding.cardView.visibility = View.VISIBLE
        AnalyticsManage.everypagesHistoryShow(this, playlet.id, sortId)
        binding.cardView.setOnClickListener {
            AnalyticsManage.everypagesHistoryClick(this, playlet.id, sortId)
            if (playlet.partnerId == 17) CSJVideoDecActivity.Launcher.start2(this, playlet)
            else CalnemexVideoDecActivity.VideoDecActivityLauncher.start3(this, playlet.watchingEpisodeVideoUrl, 0L, playlet.id, playlet.watchingEpisodeIndex.toString(), false, false)
        }
    }

    /** Back offers the recommend dialog for the playlet watched last, once per playlet; otherwise it leaves. */
    override fun onBackPressed() {
        val playlet = watched().maxByOrNull { it.time }
        if (recommendDialog == null && playlet != null && !BlockedPlayletIds.ids.contains(playlet.id.toString())) {
            recommendDialog = RecommendDialog(this, playlet.id.toString(), 1, RecommendDialogCallback(this))
            BaseVBDialogFragment.showOnce(recommendDialog!!, this)
        } else {
            finish()
        }
    }

    /** Adds the time since the session's start to the session's launch record, then restarts it. */
    fun saveSessionDuration() {
        val sid = SpUtils.getLong("sid", System.currentTimeMillis())
        val startTime = SpUtils.getLong("startTime", System.currentTimeMillis())
        val now = System.currentTimeMillis()
        val duration = now - startTime
        var launchRecord = WelfareState.findLaunchRecord(MyApplication.appContext, sid.toString())
        if (launchRecord != null) {
            launchRecord.duration = launchRecord.duration?.plus(duration)
            launchRecord.endTs = now
            WelfareState.updateLaunchRecord(MyApplication.appContext, launchRecord)
        } else {
            launchRecord = LaunchRecord(duration, now, sid.toString(), startTime)
            if (duration > 0) WelfareState.insertLaunchRecord(MyApplication.appContext, launchRecord)
        }
        SpUtils.putLongAsync("startTime", now)
    }

    companion object {
        /** The stored playlets watched (in a player here, or in the backend's history): the episode and when (seconds). */
        fun watched() = PlayletDbManager.getDatabase(MyApplication.appContext).playletDao().all
            .filter { it.watchingEpisodeIndex > 0 && it.time > 0 }

        /** Sends the watch position and time of every watched playlet to the backend. */
        fun uploadWatchHistory() {
            val watched = watched()
            if (watched.isEmpty()) return
            val data = Gson().toJson(watched.map {
                WatchPlayletReq().apply {
                    playletId = it.id; episodeIndex = it.watchingEpisodeIndex
                    episodeVideoUrl = it.watchingEpisodeVideoUrl; watchingEpisodeCoverUrl = it.watchingEpisodeCoverUrl
                    watchAt = it.time
                }
            })
            val req = WatchPlayletDataReq()
            req.data = data
            req.sign = PublicParams.md5("data=$data&signSecret=${BuildConfig.SIGN_SECRET}")
            MainScope().launch {
                try {
                    WatchPlayletFetch(req)()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }
}
