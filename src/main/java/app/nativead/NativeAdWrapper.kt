/*
 * Adapts one SDK NativeAd to the app's NativeAdData interface. bindView attaches a
 * NativeEventCallback and a DislikeCallback, which report back through the wrapper's shared
 * callback field. It then builds an ATNativeAdView, places it in the given container and renders
 * the ad into it. The material getters read directly from the ad's material and app info. Events
 * that fire while no interaction listener is set are dropped, so setInteractionListener has to
 * come before bindView for load, error, show, click and close to reach the listener.
 */
package app.nativead

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ad.overlay.AdPlayListener
import adinfo.AdEcpmInfo
import adcallback.AdInteractionCallback
import app.ad.NativeAdData
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativePrepareInfo
import com.anythink.nativead.api.NativeAd

/**
 * After destroy, every getter returns null, isExpressAd returns false, and bindView only reports
 * onAdError.
 */
class NativeAdWrapper(context: Context, nativeAd: NativeAd) : NativeAdData {
	private var context: Context? = context
	private var nativeAd: NativeAd? = nativeAd
	/**
	 * Set by setInteractionListener and read by NativeEventCallback and DislikeCallback; while it
	 * is null, every event is dropped.
	 */
	internal var callback: AdInteractionCallback? = null

	/**
	 * Does nothing; building and rendering the view happen in bindView.
	 */
	override fun render() {}

	override fun setInteractionListener(callback: AdPlayListener) {
		this.callback = callback
	}

	override fun bindView(viewGroup: ViewGroup, activity: Activity, creativeViews: View) {
		// With no network firm id, or after destroy, no view is built and onAdError fires
		// instead.
		val adInfo = nativeAd?.getAdInfo()?.getNetworkFirmId() ?: run {
			callback?.onAdError()
			return
		}

		nativeAd?.setNativeEventListener(NativeEventCallback(this))
		nativeAd?.setDislikeCallbackListener(DislikeCallback(this))
		val prepareInfo = ATNativePrepareInfo()
		// Clears earlier content so the container holds only this ad's view.
		viewGroup.removeAllViews()
		// Built from the stored context; after destroy the early return above has already ended
		// the call.
		val adView = ATNativeAdView(this.context)
		val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
		// Express ads draw their own content, so creativeViews is not used and onAdLoad fires.
		// Other ads place creativeViews inside adView and do not fire onAdLoad.
		if (nativeAd?.isNativeExpress() == true) {
			viewGroup.addView(adView, params)
			nativeAd?.renderAdContainer(adView, null)
			if (nativeAd != null) {
				callback?.onAdLoad()
			}
		} else {
			adView.addView(creativeViews)
			viewGroup.addView(adView, params)
			nativeAd?.renderAdContainer(adView, creativeViews)
		}

		// Runs in both branches, after adView is in the container and has been rendered.
		nativeAd?.prepare(adView, prepareInfo)
	}

	/**
	 * Becomes false after destroy, and no code shown here sets nativeAd again.
	 */
	override fun isValid(): Boolean {
		return nativeAd != null
	}

	// Light unless the app runs in night mode.
	override fun isLightTheme(): Boolean {
		// With no context, for example after destroy, or with no configuration, the ad is treated
		// as light.
		val uiMode = context?.resources?.configuration?.uiMode ?: return true
		// Only the night bits of uiMode are compared, so both night-no and undefined count as
		// light.
		return uiMode and Configuration.UI_MODE_NIGHT_MASK != Configuration.UI_MODE_NIGHT_YES
	}

	override fun isExpressAd(): Boolean {
		return nativeAd?.isNativeExpress() ?: false
	}

	override fun getImageUrl(): String? {
		return nativeAd?.getAdMaterial()?.getMainImageUrl()
	}

	override fun getTitle(): String? {
		return nativeAd?.getAdMaterial()?.getTitle()
	}

	override fun getDescription(): String? {
		return nativeAd?.getAdMaterial()?.getDescriptionText()
	}

	override fun getIconUrl(): String? {
		return nativeAd?.getAdMaterial()?.getIconImageUrl()
	}

	override fun getAdMediaView(context: Context): View? {
		return nativeAd?.getAdMaterial()?.getAdMediaView()
	}

	// 1 when the material is wider than high, otherwise 2
	override fun getImageMode(): Int? {
		// With no media view, the main image decides: 1200x628 gives 1, 628x1200 gives 2, and
		// equal sides give 2.
		if (nativeAd?.getAdMaterial()?.getAdMediaView() == null) {
			return if (nativeAd?.getAdMaterial()?.getMainImageWidth()!! > nativeAd?.getAdMaterial()?.getMainImageHeight()!!) 1 else 2
		} else if (nativeAd?.getAdMaterial()?.getVideoWidth() == -1) {
			// no video size known, fall back to the main image
			return if (nativeAd?.getAdMaterial()?.getMainImageWidth()!! > nativeAd?.getAdMaterial()?.getMainImageHeight()!!) 1 else 2
		} else {
			// When a media view exists and the video width is known, the video decides, so
			// 720x1280 gives 2.
			return if (nativeAd?.getAdMaterial()?.getVideoWidth()!! > nativeAd?.getAdMaterial()?.getVideoHeight()!!) 1 else 2
		}
	}

	override fun destroy() {
		this.context = null
		// destory is called before the field is cleared, so it still reaches the live ad.
		this.nativeAd?.destory()
		this.nativeAd = null
	}

	override fun getAppName(): String? {
		return nativeAd?.getAdMaterial()?.getAdAppInfo()?.getAppName()
	}

	override fun getAuthorName(): String? {
		return nativeAd?.getAdMaterial()?.getAdAppInfo()?.getPublisher()
	}

	override fun getVersionName(): String? {
		return nativeAd?.getAdMaterial()?.getAdAppInfo()?.getAppVersion()
	}

	override fun getPrivacyAgreement(): String? {
		return nativeAd?.getAdMaterial()?.getAdAppInfo()?.getAppPrivacyUrl()
	}

	override fun getPermissionsUrl(): String? {
		return nativeAd?.getAdMaterial()?.getAdAppInfo()?.getAppPermissonUrl()
	}

	companion object {
		@JvmStatic
		fun buildEventInfo(wrapper: NativeAdWrapper, topon: ATAdInfo?): AdEcpmInfo {
			val info = AdEcpmInfo()
			topon?.let {
				// String concatenation turns the numeric source id into text.
				info.adUnitId = "" + it.getAdsourceId()
				// The ecpm is scaled by 100 before it becomes text, so a Double of 1.5 becomes
				// "150.0".
				info.ecpm = "" + it.getEcpm() * 100
				info.ecpmPrecision = it.getEcpmPrecision()
				info.showId = it.getShowId()
				info.networkPlacementId = it.getNetworkPlacementId()
				info.isHeaderBidding = it.isHeaderBiddingAdsource()
			}

			return info
		}
	}
}
