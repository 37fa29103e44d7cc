/*
 * Turns the SDK's native load result into either a one-element list holding a NativeAdWrapper or a
 * failure message for the caller. A load counts as successful only if the holder's ad status is
 * ready and it then returns an ad.
 */
package app.nativead

import android.content.Context
import app.adlistener.NativeAdLoadCallback
import app.ad.NativeAdData
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNativeNetworkListener

class NativeLoadListener(private val manager: NativeAdHolder, listener: NativeAdLoadCallback?, private val context: Context)
	: ATNativeNetworkListener {
	private val callback: NativeAdLoadCallback? = listener

	override fun onNativeAdLoaded() {
		val status = manager.atNative.checkAdStatus()
		if (!status.isReady()) {
			callback?.onAdFailed("No ad response!")
			return
		}

		val nativeAd = manager.atNative.getNativeAd()
		if (nativeAd == null) {
			callback?.onAdFailed("No ad response!")
			return
		}

		val nativeAdDataList: ArrayList<NativeAdData> = ArrayList()
		nativeAdDataList.add(NativeAdWrapper(context, nativeAd))
		callback?.onNativeAdLoaded(nativeAdDataList)
	}

	override fun onNativeAdLoadFail(error: AdError) {
		error.fullErrorInfo
		// The message is the error code followed directly by the full error info, with no
		// separator.
		callback?.onAdFailed(error.code.toString() + error.fullErrorInfo)
	}
}
