package app.ad

import adinfo.AdEcpmInfo
import android.app.Activity
import app.nativead.RewardVideoAdWrapper
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoListener

/**
 * Loads AnyThink rewarded videos and passes their events to an [AdVideoListener].
 */
object RewardAdLoader {

    enum class AdSdkState { SUCCESS, FAIL }

    /** The ad SDK's state; the SDK needs no separate start, so it is ready from the beginning. */
    var state: AdSdkState = AdSdkState.SUCCESS

    /** The wrapper of the last load, whose listener a closing screen drops. */
    var holder: RewardVideoAdWrapper? = null

    fun load(activity: Activity, placementId: String, listener: AdVideoListener): RewardVideoAdWrapper {
        val wrapper = RewardVideoAdWrapper()
        holder = wrapper
        wrapper.adListener = listener
        wrapper.rewardVideoAd = ATRewardVideoAd(activity, placementId).apply {
            setAdListener(object : ATRewardVideoListener {
                override fun onRewardedVideoAdLoaded() {
                    wrapper.adListener?.onAdReady()
                    wrapper.adListener?.onAdLoaded(AdEcpmInfo())
                }

                override fun onRewardedVideoAdFailed(error: AdError) {
                    wrapper.adListener?.onAdFailed(error.code + error.fullErrorInfo)
                }

                override fun onRewardedVideoAdPlayStart(adInfo: ATAdInfo) {
                    wrapper.adListener?.onAdShow(AdEcpmInfo.of(adInfo))
                }

                override fun onRewardedVideoAdPlayEnd(adInfo: ATAdInfo) {
                    wrapper.adListener?.onVideoComplete(AdEcpmInfo.of(adInfo))
                }

                override fun onRewardedVideoAdPlayFailed(error: AdError, adInfo: ATAdInfo) {
                    wrapper.adListener?.onAdFailed(error.code + error.fullErrorInfo)
                }

                override fun onRewardedVideoAdPlayClicked(adInfo: ATAdInfo) {
                    wrapper.adListener?.onAdClick(AdEcpmInfo.of(adInfo))
                }

                override fun onReward(adInfo: ATAdInfo) {
                    wrapper.adListener?.onReward(AdEcpmInfo.of(adInfo))
                }

                override fun onRewardedVideoAdClosed(adInfo: ATAdInfo) {
                    wrapper.adListener?.onAdClose(AdEcpmInfo.of(adInfo))
                }
            })
            load()
        }
        return wrapper
    }
}
