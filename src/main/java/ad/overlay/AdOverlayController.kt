/*
 * Loads, binds and tracks banner, native and rewarded video ads shown around video episodes, and
 * reports player analytics. An instance holds the current banner holder, native ad and reward
 * wrapper, plus the ids sent with each analytics event. The load methods fill those fields from
 * SDK callbacks in the nested listener classes, and showAd later binds the stored native ad into a
 * container, so a native load must finish before showAd does anything. Companion helpers fill the
 * two native layouts, show an interstitial and report playback events without needing an instance.
 * The release method destroys the banner and native ads and drops the reward references.
 */
package ad.overlay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.core.state.a_2
import androidx.constraintlayout.core.state.b_2
import androidx.constraintlayout.core.state.c_2
import androidx.constraintlayout.core.state.d_2
import androidx.constraintlayout.core.state.e_2
import androidx.constraintlayout.core.state.f_2
import androidx.constraintlayout.core.state.g_2
import androidx.lifecycle.LifecycleOwner
import app.ad.NativeAdData
import adinfo.AdEcpmInfo
import app.ad.AdVideoListener
import app.adlistener.BannerAdEvents
import app.adlistener.NativeAdLoadCallback
import app.ad.RewardAdLoader
import app.adview.AdLayout
import app.callback.ResponseDispatchListener
import app.callback3.AdEventListener
import app.config.AdSdkConfig
import app.event.EventManager
import kotlin.jvm.internal.Ref.BooleanRef as BooleanFlagRef
import kotlin.jvm.internal.Ref.LongRef as LongHolder
import app.loadstate.ResultObserver
import app.nativead.BannerAdHolder
import app.nativead.BannerAdLoadListener
import app.nativead.NativeAdHolder
import app.nativead.NativeLoadListener
import app.nativead.RewardVideoAdWrapper
import app.util.AppHelper
import app.webp.ImageLoader
import com.anythink.banner.api.ATBannerView
import com.anythink.nativead.api.ATNative
import com.bytedance.sdk.openadsdk.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.module.dec.activity.CalnemexVideoModel
import com.lanlevel.playlet.module.welfare.listener.LoadRewardAdListener
import com.lanlevel.playlet.network.response.Playlet
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.station.StationManage
import com.lanlevel.playlet.util.SpUtils
import com.google.exoplayer.ui.StyledPlayerView

class AdOverlayController {
    /**
     * Current banner; loadBannerAd destroys the previous one's view before replacing it, and
     * release destroys it.
     */
    var bannerHolder: BannerAdHolder? = null
    /**
     * Most recently loaded native ad, set by NativeAdListener and read by showAd; it stays null
     * until a load succeeds.
     */
    var nativeAd: NativeAdData? = null
    /**
     * Native ads pushed out by a newer load; they are kept here so release can destroy them along
     * with the current one.
     */
    val replacedNativeAds = ArrayList<NativeAdData>()
    /**
     * Wrapper returned by RewardAdLoader.load; RewardAdListener.onAdLoaded reads it to show the
     * video once it is ready.
     */
    var rewardHolder: RewardVideoAdWrapper? = null

    /**
     * Sent with banner analytics; when it is empty, loadBannerWhenReady waits for an event before
     * loading.
     */
    var configId: String = ""
    var slotId: String = ""
    var sourceId: String = ""

    /**
     * Request start for native ads, reset by loadNativeAd and used by NativeAdListener to compute
     * load latency in milliseconds.
     */
    var startTime: Long? = System.currentTimeMillis()

    /**
     * Native ad unit used when loadNativeAd gets index2 == 3; altAdUnitId is used for 5.
     */
    var defaultAdUnitId = "PLACEMENT_ID_1"
    var altAdUnitId = "PLACEMENT_ID_1"

    /**
     * Episode identifiers attached to native ad analytics in loadNativeAd, showAd and
     * NativeAdListener.
     */
    var videoId: String = ""
    var episodeId: String = ""
    var playletId: String = ""
    var loadTime: Long = System.currentTimeMillis()
    var fetchLimit: Int = 5
    var retryLimit: Int = 3

    fun loadVideoData(owner: LifecycleOwner) {
        val mViewModel = CalnemexVideoModel()
        // blockId is 3 and is passed to the config fetch task run through the view model.
        val blockId = Integer.parseInt("3")
        mViewModel.request(AdConfigFetchTask(blockId)::run, mViewModel.adResultState)
        // The observer is bound to owner, so results arrive only while the owner's lifecycle is
        // active.
        mViewModel.adLiveData.observe(owner, ResultObserver(
            e_2(4),
            f_2(5),
            g_2(6),
            b_2(this, 2)
        ))
    }

    /**
     * With a callback, fetches the ad flow and dispatches the result to it; without one, it only
     * subscribes to an event.
     */
    fun loadRewardVideo(owner: LifecycleOwner, callback: flow.AdFlowCallback?) {
        if (callback != null) {
            val mViewModel = CalnemexVideoModel()
            mViewModel.request(AdFlowFetchTask()::run, mViewModel.adFlowState)
            mViewModel.adFlowLiveData.observe(owner, ResultObserver(
                g_2(5),
                a_2(8),
                c_2(8),
                ResponseDispatchListener(1, this, callback)
            ))
        } else {
            // Without a callback, waits for event "7" and lets AdInfoUpdater update this
            // controller when it fires.
            EventManager.observeRequest(owner, "7", AdInfoUpdater(this))
        }
    }

	companion object {

		/** An interstitial between episodes, through the GDT stand-in, shown only while [owner] is on screen. */
		fun showInterstitialAd(activity: Activity, owner: LifecycleOwner) {
			// isAtLeast(RESUMED) holds only in the RESUMED state, so a started but paused owner
			// skips the ad.
			if (owner.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
				com.qq.e.ads.interstitial2.UnifiedInterstitialAD("PLACEMENT_ID_1").showAD(activity)
			}
		}

		/**
		 * Refreshes the token first, then observes the tourist info result and hands it to
		 * ResponseHandler with the given retry listener.
		 */
		fun observeLogin(owner: CalnemexVideoDecActivity, listener: app.callback3.RetryListener) {
			val mViewModel = LoginModel()
			mViewModel.requestRefreshToken()
			mViewModel.touristInfoLiveData.observe(owner, ResultObserver(
				d_2(7),
				e_2(5),
				f_2(6),
				ResponseHandler(listener, 0)
			))
		}

		/**
		 * Fills the layout-one view in place and returns a spec for shot_native_show_one; it
		 * returns null only when nativeAd is null. Any exception during binding is swallowed, and
		 * the spec is still returned with whatever was bound up to that point.
		 */
		fun bindAdLayoutOne(view: View?, activity: Activity, nativeAd: NativeAdData?, clickViews: java.util.ArrayList<View>, isVideoAd: Boolean): AdLayout? {
			if (nativeAd == null) return null
			try {
				if (isVideoAd) {
					// An Android view can have only one parent, so the media view is detached from
					// any earlier container before it is added to rl_shot_video.
					nativeAd.getAdMediaView(activity).let {
						if (it != null && it.parent != null) {
							val remoteView = it.parent as ViewGroup
							remoteView.removeView(it)
						}
					}
					view?.findViewById<RelativeLayout>(R.id.rl_shot_video)?.addView(nativeAd.getAdMediaView(activity))
					view?.findViewById<RelativeLayout>(R.id.rl_shot_video)?.visibility = View.VISIBLE
					view?.findViewById<ImageView>(R.id.wallpaperItem)?.visibility = View.GONE
				} else {
					val imageUrl = if (TextUtils.isEmpty(nativeAd.getImageUrl())) nativeAd.getIconUrl() else nativeAd.getImageUrl()
					ImageLoader.getInstance().displayImage(activity,
						view?.findViewById(R.id.wallpaperItem), imageUrl, 2, *intArrayOf(com.galrezo.freeplay.playlet.R.mipmap.img_cover))
					view?.findViewById<RelativeLayout>(R.id.rl_shot_video)?.visibility = View.GONE
					view?.findViewById<ImageView>(R.id.wallpaperItem)?.visibility = View.VISIBLE
				}

				val iconUrl = if (TextUtils.isEmpty(nativeAd.getIconUrl())) nativeAd.getImageUrl() else nativeAd.getIconUrl()
				ImageLoader.getInstance().displayImage(activity,
					view?.findViewById(R.id.im_gif2), iconUrl, 20, *intArrayOf(com.galrezo.freeplay.playlet.R.mipmap.img_cover))

				view?.findViewById<TextView>(R.id.espressoTitle)?.run {
					text = nativeAd.getTitle()
				}
				view?.findViewById<TextView>(R.id.settingsButton)?.run {
					text = nativeAd.getTitle()
				}
				view?.findViewById<TextView>(R.id.clearCacheButton)?.run {
					text = nativeAd.getDescription()
				}

				// A non-empty privacy agreement marks an app-download ad: it shows the download
				// label, app name, version and author line, and the privacy and permission links.
				// Otherwise txtRewardVideo is hidden.
				if (!TextUtils.isEmpty(nativeAd.getPrivacyAgreement())) {
					view?.findViewById<TextView>(R.id.createDarkModeFile)?.run {
						text = "立即下载"
					}
					view?.findViewById<TextView>(R.id.themeWallpaperColor)?.run {
						text = "${nativeAd.getAppName()} ${nativeAd.getVersionName()} \n${nativeAd.getAuthorName()}"
					}

					val privacyPoilcy = view?.findViewById<View>(R.id.googlePlayPaintBgColor)
					// The !! throws if the view lacks this id; the catch below then ends binding,
					// and the later steps are skipped.
					AppHelper.debounceClicks(privacyPoilcy!!, PrivacyStatementClick(activity, nativeAd))

					val privacyPermission = view?.findViewById<View>(R.id.getDarkModePalette)
					AppHelper.debounceClicks(privacyPermission!!, PermissionsClick(activity, nativeAd))
					// 广告布局中的按钮区域，即“立即下载”区域
					val downloadView: View? = view?.findViewById(R.id.createDarkModeFile)
					downloadView?.let {
						// The download button is added to clickViews so the caller can register it
						// as a clickable ad area.
						clickViews.add(it)
					}
					view?.findViewById<LinearLayout>(R.id.txtRewardVideo)?.visibility = View.VISIBLE
				} else {
					view?.findViewById<LinearLayout>(R.id.txtRewardVideo)?.visibility = View.GONE
				}
			} catch (e: Throwable) {
			}

			val layout = AdLayout.AdLayoutSpec(R.layout.shot_native_show_one)
			return AdLayout(layout)
		}

		/**
		 * Same contract as bindAdLayoutOne for layout two, with a null return only for a null
		 * nativeAd. The listener only chooses between a static styling and a delayed shake
		 * animation.
		 */
		fun bindAdLayoutTwo(remoteView: View?, activity: Activity, nativeAd: NativeAdData?, clickViews:
			java.util.ArrayList<View>, hasVideo: Boolean, listener: AdEventListener?): AdLayout? {
			if (nativeAd == null) {
				return null
			}
			try {
				// In the video branch the media view may be null, and then nothing is added to
				// packageNameSwitch.
				if (hasVideo) {
					val video = nativeAd.getAdMediaView(activity)
					video?.let {
						if (it.parent != null) {
							val parent = it.parent as ViewGroup
							parent.removeView(video)
						}
					}
					remoteView?.findViewById<RelativeLayout>(R.id.packageNameSwitch)?.addView(video)
				} else {
					val imageUrl = if (TextUtils.isEmpty(nativeAd.getImageUrl())) nativeAd.getIconUrl() else nativeAd.getImageUrl()
					ImageLoader.getInstance().displayImage(activity,
						remoteView?.findViewById(R.id.viewSwitch), imageUrl, 2, *intArrayOf(com.galrezo.freeplay.playlet.R.mipmap.img_cover))
				}
				remoteView?.findViewById<TextView>(R.id.txtAvatarChange)?.run {
					text = nativeAd.getTitle()
				}
				remoteView?.findViewById<TextView>(R.id.avatarPreviewSection)?.run {
					text = nativeAd.getDescription()
				}

				val iconUrl = if (TextUtils.isEmpty(nativeAd.getIconUrl())) nativeAd.getImageUrl() else nativeAd.getIconUrl()
				ImageLoader.getInstance().displayImage(activity,
					remoteView?.findViewById(R.id.im_gif_9), iconUrl, 180, *intArrayOf(com.galrezo.freeplay.playlet.R.mipmap.img_avatar_default))

				// 判断是否有隐私协议
				if (!TextUtils.isEmpty(nativeAd.getPrivacyAgreement())) {
					// 设置“立即下载”按钮的文本为"立即下载"
					remoteView?.findViewById<TextView>(R.id.demoNative)?.run {
						text = "立即下载"
					}
					// 获取“立即下载”按钮所在的View
					val downloadView = remoteView?.findViewById<View>(R.id.demoNative)
					// 将“立即下载”按钮所在的View添加到点击监听器列表中
					downloadView?.let {
						clickViews.add(it)
					}
					// 设置应用信息文本为"应用名 版本\n作者"
					remoteView?.findViewById<TextView>(R.id.txtStartFadeIn)?.run {
						text = "${nativeAd.getAppName()} ${nativeAd.getVersionName()}\n${nativeAd.getAuthorName()}"
					}
					// 获取“隐私政策”按钮所在的View
					val privacyPolicy = remoteView?.findViewById<View>(R.id.viewSwitchTitle2)
					AppHelper.debounceClicks(privacyPolicy!!, PrivacyStatementLinkClick(activity, nativeAd))

					// 获取“权限说明”按钮所在的View
					val privacyPermission = remoteView?.findViewById<View>(R.id.viewSwitchTitle)
					AppHelper.debounceClicks(privacyPermission!!, PermissionsLinkClick(activity, nativeAd))
					// 将“隐私政策”、“权限说明”按钮和应用信息所在的View设置为可见
					remoteView?.findViewById<TextView>(R.id.viewSwitchTitle2)?.visibility = View.VISIBLE
					remoteView?.findViewById<TextView>(R.id.viewSwitchTitle)?.visibility = View.VISIBLE
					remoteView?.findViewById<TextView>(R.id.txtStartFadeIn)?.visibility = View.VISIBLE

				} else {
					// 将“隐私政策”、“权限说明”按钮和应用信息所在的View设置为不可见
					remoteView?.findViewById<TextView>(R.id.viewSwitchTitle2)?.visibility = View.GONE
					remoteView?.findViewById<TextView>(R.id.viewSwitchTitle)?.visibility = View.GONE
					remoteView?.findViewById<TextView>(R.id.txtStartFadeIn)?.visibility = View.GONE
				}

				// advInfo is the container that gets either the listener styling or the delayed
				// shake.
				val video_bg = remoteView?.findViewById<RelativeLayout>(R.id.advInfo)
				// With a listener, the title, description and cast text turn black and the button
				// and container get fixed backgrounds, with no animation.
				if (listener != null) {
					remoteView?.findViewById<TextView>(R.id.txtAvatarChange)
						?.setTextColor(activity.resources.getColor(R.color.black))
					remoteView?.findViewById<TextView>(R.id.avatarPreviewSection)
						?.setTextColor(activity.resources.getColor(R.color.black))
					remoteView?.findViewById<TextView>(R.id.txtStartCast)
						?.setTextColor(activity.resources.getColor(R.color.black))
					remoteView?.findViewById<TextView>(R.id.demoNative)
						?.setBackground(activity.resources.getDrawable(R.drawable.dis_ad_unload_bg2))
					video_bg?.setBackground(activity.resources.getDrawable(R.drawable.pw_ad_item_bg))
				} else {
					// Handler() posts to the calling thread's looper; the block runs after 800*2 =
					// 1600 ms.
					Handler().postDelayed({
						// It translates 35 px right and back; repeatCount 5 with REVERSE gives 6
						// runs of 200 ms, about 1.2 s of shaking.
						video_bg?.run {animation = TranslateAnimation(0f, 35f, 0f, 0f).apply {
							duration = 200
							repeatCount = 5
							repeatMode = Animation.REVERSE
						}
							video_bg?.setBackground(activity.getResources().getDrawable(R.drawable.shot_ad_btn_shape2))
						}
					}, 800*2)
				}
			} catch (e: Throwable) {
			}
			val layout = AdLayout.AdLayoutSpec(R.layout.shot_native_show_two)
			return AdLayout(layout)
		}

		fun reportPlayerEvents(item: Playlet?, player: StyledPlayerView?, index: Int, source: Int, showAdIndex: Int, loading: Long) {
			if (item != null && player != null) {
				player.player?.let {
					// The percent watched is timeBar / duration * 100 in float, truncated; for
					// example 30 of 120 gives 25. The trailing flags are 1 when showAdIndex or the
					// stored free-episode count (default 10) is greater than index, and null
					// otherwise.
					AnalyticsManage.playerEpisodeEnd(MyApplication.appContext, item.id, item.watchingEpisodeIndex.toString(),
						item.watchingEpisodeIndex, player.timeBar, (player.timeBar.toFloat() / player.duration * 100).toInt(), 1,
						if (showAdIndex> index) 1 else null, if (SpUtils.getInt("freeEpisodeCount", 10)> index) 1 else null)
					// Episode progress uses integer division; index 3 of 20 episodes gives
					// 3*100/20 = 15. Loading time is sent as an absolute value.
					AnalyticsManage.playerPlay(MyApplication.appContext, source, index,
						Math.abs(loading), 2, (index * 100) / item.episodeTotal!!.toInt())
					AnalyticsManage.playerEnd(MyApplication.appContext, source, index,
						player.timeBar, 2, (index * 100f / item.episodeTotal!!.toInt()).toInt(), 0)
				}
			}
		}

	}

    /**
     * Destroys the banner, the current native ad and every replaced native ad, then clears that
     * list. The reward wrapper itself is kept, but its ad and listener are set to null.
     */
    fun release() {
        bannerHolder?.let { it.bannerView.destroy() }
        nativeAd?.destroy()
        replacedNativeAds.forEach { it.destroy() }
        replacedNativeAds.clear()
        rewardHolder?.let {
            it.rewardVideoAd = null
            it.adListener = null
        }
    }

	/**
	 * Renders the stored native ad into viewGroup and reports show and render-success events. Any
	 * throwable is swallowed, so a failure before the last line also skips the render-success
	 * report.
	 */
	fun showAd(activity: Activity, index: Int?, viewGroup: ViewGroup, waitTime: Int, isRefresh: Boolean, owner: LifecycleOwner, listener: AdEventListener?) {
		try {
			// Nothing happens, not even analytics, until NativeAdListener has stored an ad.
			nativeAd ?: return
				AnalyticsManage.adShow(MyApplication.appContext, index, waitTime.toString(), playletId, videoId,  "3", "3", "3")
				// The interaction listener is set before render and bind so that callbacks from
				// either are not missed.
				nativeAd!!.setInteractionListener(AdPlayListener(index, waitTime, this, viewGroup, owner, listener, isRefresh))

				// Express ads draw themselves: the container is bound as its own layout and sized
				// to screen height minus 60 dp. For example, 2400 px at density 3 gives 2400 -
				// (180 + 0.5).toInt() = 2220.
				if (nativeAd!!.isExpressAd()) {
					nativeAd!!.render()
					viewGroup.visibility = View.VISIBLE
					val params = viewGroup.layoutParams
					params.height = (activity?.resources?.displayMetrics?.heightPixels
						?: 0) - (MyApplication.appContext.getResources().getDisplayMetrics().density * 60 +0.5f).toInt()
					viewGroup.layoutParams = params
					viewGroup.requestLayout()
					nativeAd!!.bindView(viewGroup, activity, viewGroup)
				} else {
					val clickViews = java.util.ArrayList<View>()
					var adLayout: View
					// Image mode 2 uses layout two; any other mode, including null, uses layout
					// one. In both cases hasVideo is true when the ad supplies a media view.
					if (nativeAd!!.getImageMode() == null || nativeAd!!.getImageMode() != 2) {
						//设置广告布局的显示模式
						adLayout = LayoutInflater.from(activity).inflate(R.layout.shot_native_show_one, viewGroup, false)
						bindAdLayoutOne(adLayout, activity, nativeAd, clickViews, nativeAd!!.getAdMediaView(activity) != null)
					} else {
						adLayout = LayoutInflater.from(activity).inflate(R.layout.shot_native_show_two, viewGroup, false)
						bindAdLayoutTwo(adLayout, activity, nativeAd, clickViews, nativeAd!!.getAdMediaView(activity) != null, listener)
					}

					viewGroup.visibility = View.VISIBLE
					val params = viewGroup.layoutParams
					// Non-express layouts take the full screen height; activity is non-null here,
					// so the 0 fallback is not reached from this call.
					params.height = activity?.resources?.displayMetrics?.heightPixels ?: 0
					viewGroup.layoutParams = params

					// The freshly inflated and filled adLayout is bound, not the AdLayout returned
					// by the bind helper.
					nativeAd!!.bindView(viewGroup, activity, adLayout)

				}
			// The last argument reports "2" for express ads and "1" for the self-rendered layouts.
			AnalyticsManage.adRenderSucceed(activity, index, waitTime.toString(), playletId, videoId, "", "", "3", "3", "3", "", "", if (nativeAd!!.isExpressAd()) "2" else  "1", null)

		} catch (th: Throwable) {
		}

	}

	/**
	 * position is forwarded as loadBannerAd's waitTime.
	 */
	fun loadBannerWhenReady(owner: LifecycleOwner,
		context: Context,
		index: Int?,
		position: Int,
		mContainer: RelativeLayout,
		videoDecAdBg: ImageView
	) {
		// An empty configId means the banner config has not arrived yet, so loading is deferred
		// until event "4" fires and AdLoadCallback resumes it.
		if (TextUtils.isEmpty(configId)) {
			EventManager.observeRequest(owner, "4", AdLoadCallback(this, context, index, position, mContainer, videoDecAdBg))
		} else {
			loadBannerAd(context, index, position, mContainer, videoDecAdBg)
		}
	}


	fun loadBannerAd(
		context: Context,
		index: Int?,
		waitTime: Int,
		mContainer: ViewGroup,
		videoDecAdBg: ImageView
	) {
		// When the stored switch is not "1", the method returns before any request analytics are
		// sent.
		if (SpUtils.getString("BannerEnabled", "1") != "1") return
		// The start and end times are Ref holders shared with BannerAdListener, so its callbacks
		// can reset them and measure later intervals against them.
		val beginShow = LongHolder()
		beginShow.element = System.currentTimeMillis()

		AnalyticsManage.adRequest(MyApplication.appContext, index,
			waitTime.toString(), sourceId, configId,
			SpUtils.getString("bottom_banner", "PLACEMENT_ID_2"), slotId, "3", "3", "3", null, null)

		val endShow = LongHolder()
		endShow.element = System.currentTimeMillis()

		val adCode = SpUtils.getString("bottom_banner","PLACEMENT_ID_2").toString()
		val callback =
			BannerAdListener(videoDecAdBg, context, index, waitTime, this, beginShow, endShow, mContainer)
		when (RewardAdLoader.state) {
			RewardAdLoader.AdSdkState.SUCCESS -> {
				if (AdSdkConfig.adEnabled) {  // 设置广告监听器和加载广告请求
					// Inside also, bannerHolder still refers to the previous holder; it is
					// assigned the new one only after the block ends.
					bannerHolder = BannerAdHolder().also { holder ->
						try {
							holder.bannerView = ATBannerView(context).apply {
								setPlacementId(adCode)
								val screenW = context.getResources().getDisplayMetrics().widthPixels
								// The banner height is width / 4.571429; for example, 1080 px wide
								// gives 236 px tall.
								setLayoutParams(FrameLayout.LayoutParams(screenW,
									(screenW / 4.571429F).toInt()))
							}
							// Destroys the previous banner and empties the container before the
							// new banner view is added.
							bannerHolder?.let { it.bannerView.destroy() }
							mContainer.removeAllViews()
							mContainer.addView(holder.bannerView)
							// The listener is attached before loadAd so that load callbacks reach
							// BannerAdListener through the holder.
							holder.bannerView.setBannerAdListener(BannerAdLoadListener(holder, callback))
							holder.bannerView.loadAd()
						} catch (ex: Exception) {
							// Creation or load errors are reported through the same failure path
							// as SDK failures, which shows the fallback image.
							callback.onAdLoadFailed(ex.toString())
						}
					}
				} else {
					// With ads disabled, the banner is cleared and no callback or placeholder
					// change happens.
					bannerHolder = null
				}
			}
			else -> {
				// Any SDK state other than SUCCESS is reported as a load failure and clears the
				// banner.
				callback.onAdLoadFailed("SDK not initialized!")
				bannerHolder = null
			}
		}
	}

	/**
	 * Requests one native ad; the result reaches controller.nativeAd only through
	 * NativeAdListener.onNativeAdLoaded.
	 */
	fun loadNativeAd(activity: Activity, index: Int?, waitTime: Int, index2: Int) {
		// Resetting startTime here is what the listener's latency numbers are measured from.
		startTime = System.currentTimeMillis()
		// index2 selects the ad unit: 5 uses altAdUnitId, 3 uses defaultAdUnitId, and any other
		// value uses a fixed unit.
		val adCode = when (index2) {
			5 -> altAdUnitId
			3 -> defaultAdUnitId
			else -> "PLACEMENT_ID_1"
		}

		AnalyticsManage.adRequest(MyApplication.appContext, index,
			waitTime.toString(), playletId, videoId, adCode, episodeId, "3", "3", "3", null, null)

		val callback = NativeAdListener(activity, index, waitTime, this)
		when (RewardAdLoader.state) {
			RewardAdLoader.AdSdkState.SUCCESS -> {
				// When ads are disabled, no request is made and no callback fires.
				if (AdSdkConfig.adEnabled) {
					val holder = NativeAdHolder()
					try {
						holder.atNative = ATNative(activity, adCode, NativeLoadListener(holder, callback, activity))
						// Local extras are handed to the native loader before makeAdRequest, so
						// they apply to this request.
						val extras = HashMap<String, Any>()
						extras["tt_image_height"] = 0
						extras["gdtad_height"] = -2
						holder.atNative.setLocalExtra(extras)
						holder.atNative.makeAdRequest()
					} catch (ex: Exception) {
						callback.onAdFailed(ex.toString())
					}
				}
			}
			else -> callback.onAdFailed("SDK not initialized!")
		}
	}

	/**
	 * Reports the request, then loads a rewarded video whose listener shows it on load and reports
	 * the reward outcome to the given listener when it closes.
	 */
	fun loadRewardAd(
		activity: Activity,
		index: Int?,
		position: String,
		animId: String?,
		value: String?,
		mineId: String?,
		episodeId: String?,
		owner: LifecycleOwner,
		listener: LoadRewardAdListener
	) {
		AnalyticsManage.adRequest(activity, index, position, value, mineId, animId, episodeId, "2", "2", "3", 1, null)

		// This flag is shared by the listener's callbacks: onReward sets it and onAdClose reads
		// and resets it.
		val mShowRewardVideo = BooleanFlagRef()
		// rewardHolder is set from the load call's return value, and onAdLoaded reads it to show
		// the video.
		rewardHolder = RewardAdLoader.load(activity, animId.toString(),
			RewardAdListener(activity, index, position, value, mineId, this, owner, episodeId, mShowRewardVideo, listener)
		)
	}

	/**
	 * Receives banner SDK events and toggles the wallpaperItem placeholder: it stays visible on
	 * failure or load and is hidden once an ad shows. The shared beginShow and endShow holders
	 * time requests and clicks.
	 */
	class BannerAdListener(
		private val wallpaperItem: ImageView,
		private val mContext: Context,
		private val index: Int?,
		private val waitTime: Int,
		private val controller: AdOverlayController,
		private val beginShow: LongHolder,
		private val endShow: LongHolder,
		private val mAdContainer: ViewGroup
	) : BannerAdEvents {

		override fun onAdLoadFailed(error: String) {
			// The placeholder stays visible so the area is not blank when no banner loads.
			wallpaperItem.visibility = View.VISIBLE

			// The latency is measured from beginShow; after a show, that value has been reset to
			// the show time.
			AnalyticsManage.adRequestFill(MyApplication.appContext,
				index, waitTime.toString(), controller.sourceId, controller.configId,
				SpUtils.getString("bottom_banner", "PLACEMENT_ID_2"), controller.slotId,
				"3", "3", "3", error, (System.currentTimeMillis() - beginShow.element).toString(), null)
		}

		override fun onAdLoaded(gMAdEcpmInfo: AdEcpmInfo) {
			wallpaperItem.visibility = View.VISIBLE
			// After 45000 ms (45 s), ShowAdTask runs with the same container and placeholder.
			Handler().postDelayed(ShowAdTask(controller, mContext, index, waitTime, mAdContainer, wallpaperItem), 45000)
		}

		override fun onAdShown(gMAdEcpmInfo: AdEcpmInfo) {
			wallpaperItem.visibility = View.GONE

			// Both timestamps restart at show time, so a later click measures time since this
			// show.
			beginShow.element = System.currentTimeMillis()
			endShow.element = System.currentTimeMillis()
			AnalyticsManage.adVideoPlay(MyApplication.appContext, gMAdEcpmInfo.showId,
				index, waitTime.toString(), controller.sourceId, controller.configId, gMAdEcpmInfo.adUnitId, gMAdEcpmInfo.networkPlacementId, "3", "3", "3", "${gMAdEcpmInfo.ecpm}", gMAdEcpmInfo.ecpmPrecision.toString(), null)
		}

		override fun onAdPlayed(gMAdEcpmInfo: AdEcpmInfo) {
			wallpaperItem.visibility = View.GONE

			// Only endShow moves on play, so click timing counts from the most recent show or
			// play.
			endShow.element = System.currentTimeMillis()
			AnalyticsManage.adVideoPlay(MyApplication.appContext, gMAdEcpmInfo.showId,
				index, waitTime.toString(), controller.sourceId, controller.configId,
				gMAdEcpmInfo.adUnitId, gMAdEcpmInfo.networkPlacementId, "3", "3", "3", "${gMAdEcpmInfo.ecpm}", gMAdEcpmInfo.ecpmPrecision.toString(), null)
		}

		override fun onAdShowFailed(error: String) {
		}

		override fun onAdClicked(gMAdEcpmInfo: AdEcpmInfo) {
			// The last argument is the milliseconds between endShow and the click, taken as an
			// absolute value.
			AnalyticsManage.adVideoClick(MyApplication.appContext, index,
				waitTime.toString(), controller.sourceId, controller.configId, gMAdEcpmInfo.adUnitId, gMAdEcpmInfo.networkPlacementId, "3", "3", "3", "${gMAdEcpmInfo.ecpm}", gMAdEcpmInfo.ecpmPrecision.toString(),
				null, (Math.abs(endShow.element - System.currentTimeMillis())).toString())
		}

		override fun onAdRequestSucceed(gMAdEcpmInfo: AdEcpmInfo) {
			// A successful request hides the placeholder and reports the latency since beginShow.
			wallpaperItem.visibility = View.GONE

			AnalyticsManage.adRequestSucceed(mContext, index,
				waitTime.toString(), controller.sourceId, controller.configId, "", "", "3", "3", "3", "", "",
				(System.currentTimeMillis() - beginShow.element).toString(), null)
		}
	}

	/**
	 * Receives native load results for one loadNativeAd call and stores the first ad on the
	 * controller. Latency is measured from controller.startTime.
	 */
	class NativeAdListener(
		private val mActivity: Activity,
		private val index: Int?,
		private val waitTime: Int,
		private val controller: AdOverlayController
	) : NativeAdLoadCallback {

		override fun onNativeAdLoaded(adList: java.util.ArrayList<*>) {
			// An empty list is ignored without any analytics or change to nativeAd.
			if (adList.isEmpty()) return

			// startTime!! relies on loadNativeAd having set the start time, and the field also
			// starts non-null.
			AnalyticsManage.adRequestSucceed(mActivity, index,
				waitTime.toString(), controller.playletId, controller.videoId, SpUtils.getString("ad_info", "PLACEMENT_ID_2"), controller.episodeId, "3", "3", "3", "", "",
				(System.currentTimeMillis() - controller.startTime!!).toString(), null)

			// 将列表中的第一个广告保存到nativeAd中
			val ad = adList[0] as NativeAdData? ?: return
			// Only the first ad in the list is kept. The previous ad may still show on a page, so it
			// is destroyed with the others in release.
			controller.nativeAd?.let { if (it !== ad) controller.replacedNativeAds.add(it) }
			// The new ad replaces the current one; showAd reads it on its next call.
			controller.nativeAd = ad
		}

		override fun onAdFailed(error: String?) {
			// A null error is reported with the code "10001".
			AnalyticsManage.adRequestFill(MyApplication.appContext,
				index, waitTime.toString(), controller.playletId, controller.videoId, SpUtils.getString("ad_info", "PLACEMENT_ID_2"), controller.episodeId,
				"3", "3", "3", error?:"10001", (System.currentTimeMillis() - controller.startTime!!).toString(), null)
		}
	}

	/**
	 * Tracks one rewarded video from load to close. The video is shown as soon as it is ready, and
	 * the reward decision is made at close from the shared flag.
	 */
	class RewardAdListener(
		private val mActivity: Activity,
		private val index: Int?,
		private val position: String,
		private val value: String?,
		private val mineId: String?,
		private val controller: AdOverlayController,
		private val lifecycleOwner: LifecycleOwner,
		private val episodeId: String?,
		private val mShowRewardVideo: BooleanFlagRef,
		private val rewardLoad: LoadRewardAdListener?
	) : AdVideoListener {

		/**
		 * On close, a set flag pays the reward with the ad's ecpm; otherwise the listener gets
		 * onAdNoReward and a skip event is reported. Throwables are swallowed.
		 */
		override fun onAdClose(gMAdEcpmInfo: AdEcpmInfo) {
			try {
				if (mShowRewardVideo.element) {
					// Clearing the flag first means a second close without a new onReward counts
					// as no reward.
					mShowRewardVideo.element = false
					rewardLoad?.onAdReward(gMAdEcpmInfo.ecpm)

				} else {
					rewardLoad?.onAdNoReward()
					AnalyticsManage.adVideoNoRewardSkip(MyApplication.appContext, 0,
						"0", "2", mineId, gMAdEcpmInfo.adUnitId, gMAdEcpmInfo.networkPlacementId, "2", "2", "3", "${gMAdEcpmInfo.ecpm}", gMAdEcpmInfo.ecpmPrecision.toString(), 1)
				}
			} catch (ex: Throwable) {
			}
		}

		override fun onAdLoaded(gMAdEcpmInfo: AdEcpmInfo) {
			AnalyticsManage.adRequestSucceed(mActivity, index,
				position, value, mineId, gMAdEcpmInfo.adUnitId, gMAdEcpmInfo.networkPlacementId, "2", "2", "3",
				"${gMAdEcpmInfo.ecpm}", gMAdEcpmInfo.ecpmPrecision.toString(), "0", 1)

			try {
				// It shows only when the wrapper's ad reports ready; otherwise nothing is shown
				// and no failure is signalled.
				if (controller.rewardHolder?.rewardVideoAd?.isAdReady() == true) controller.rewardHolder?.show(mActivity)
			} catch (ex: Throwable) {
			}
		}

		override fun onAdClick(gMAdEcpmInfo: AdEcpmInfo) {
			AnalyticsManage.adVideoClick(mActivity, index,
				position, value, mineId, gMAdEcpmInfo.adUnitId, gMAdEcpmInfo.networkPlacementId, "2", "2", "3",
				"${gMAdEcpmInfo.ecpm}", gMAdEcpmInfo.ecpmPrecision.toString(), 1, "0")
		}

		override fun onAdShow(gMAdEcpmInfo: AdEcpmInfo) {
			try {
				AnalyticsManage.adVideoPlay(mActivity, gMAdEcpmInfo.showId, index,
					position, value, mineId, gMAdEcpmInfo.adUnitId, gMAdEcpmInfo.networkPlacementId, "2", "2",
					"3", "${gMAdEcpmInfo.ecpm}", gMAdEcpmInfo.ecpmPrecision.toString(), 1)
				// After the play event, the station call runs with the activity and owner;
				// exceptions from either are swallowed.
				StationManage.getStation(mActivity, lifecycleOwner)
			} catch (ex: Throwable) {
			}
		}

		override fun onVideoComplete(gMAdEcpmInfo: AdEcpmInfo) {
			AnalyticsManage.adVideoPlayFinish(mActivity, index, position, value, mineId, gMAdEcpmInfo.adUnitId, gMAdEcpmInfo.networkPlacementId,
				"2", "2", "3", "${gMAdEcpmInfo.ecpm}", gMAdEcpmInfo.ecpmPrecision.toString(), 1)
		}

		override fun onReward(gMAdEcpmInfo: AdEcpmInfo) {
			// The flag is read by onAdClose, so the reward is paid only when the video is closed.
			mShowRewardVideo.element = true
			AnalyticsManage.adVideoReceiveAward(mActivity, index, position, value, mineId, gMAdEcpmInfo.adUnitId, gMAdEcpmInfo.networkPlacementId,
				"2", "2", "3", "${gMAdEcpmInfo.ecpm}", gMAdEcpmInfo.ecpmPrecision.toString(), 1)
		}

		override fun onAdReady() {
		}

		override fun onAdFailed(error: String?) {
			try {
				// A failed load is reported to the caller as no reward, so the caller is not left
				// waiting. A null error is sent as "10001".
				rewardLoad?.onAdNoReward()
				AnalyticsManage.adRequestFill(mActivity, index, position, value, mineId,
					SpUtils.getString("reward_video_id", "PLACEMENT_ID_3"), episodeId, "2", "2", "3", error?:"10001", "0", 1)
			} catch (ex: Throwable) {
			}
		}
	}
}
