package app.nativead

import adinfo.AdEcpmInfo
import app.adlistener.BannerAdEvents
import com.anythink.banner.api.ATBannerListener
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Passes the AnyThink banner's events of [holder] on to [events].
 */
class BannerAdLoadListener(private val holder: BannerAdHolder, private val events: BannerAdEvents) : ATBannerListener {

    override fun onBannerLoaded() {
        events.onAdRequestSucceed(AdEcpmInfo())
        events.onAdLoaded(AdEcpmInfo())
    }

    override fun onBannerFailed(error: AdError) {
        events.onAdLoadFailed(error.code + error.fullErrorInfo)
    }

    override fun onBannerShow(adInfo: ATAdInfo) {
        events.onAdShown(AdEcpmInfo.of(adInfo))
    }

    override fun onBannerClicked(adInfo: ATAdInfo) {
        events.onAdClicked(AdEcpmInfo.of(adInfo))
    }

}
