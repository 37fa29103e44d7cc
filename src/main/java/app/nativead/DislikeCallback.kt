/*
 * Passes a click on the native ad's close button to the owning wrapper's callback as onAdClose,
 * and does nothing while no callback is set.
 */
package app.nativead

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener

class DislikeCallback(private val owner: NativeAdWrapper) : ATNativeDislikeListener() {
	override fun onAdCloseButtonClick(view: ATNativeAdView, entity: ATAdInfo) {
		owner.callback?.let {
			entity.toString()
			it.onAdClose()
		}
	}
}
