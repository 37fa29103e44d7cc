/*
 * Forwards impression and click events to the owning wrapper's callback, each with an AdEcpmInfo
 * built from the SDK ad info. Video start, end and progress are ignored, and nothing is sent while
 * the wrapper has no callback.
 */
package app.nativead

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener

class NativeEventCallback(private val owner: NativeAdWrapper) : ATNativeEventListener {
	override fun onAdImpressed(atNativeAdView: ATNativeAdView?, adInfo: ATAdInfo?) {
		owner.callback?.onAdShown(NativeAdWrapper.buildEventInfo(owner, adInfo))
	}

	override fun onAdClicked(atNativeAdView: ATNativeAdView?, adInfo: ATAdInfo?) {
		owner.callback?.onAdClicked(NativeAdWrapper.buildEventInfo(owner, adInfo))
	}

	override fun onAdVideoStart(atNativeAdView: ATNativeAdView?) {}
	override fun onAdVideoEnd(atNativeAdView: ATNativeAdView?) {}
	override fun onAdVideoProgress(atNativeAdView: ATNativeAdView?, i: Int) {}
}
