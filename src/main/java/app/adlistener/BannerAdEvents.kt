package app.adlistener

import adinfo.AdEcpmInfo

/** Events of the bottom banner. */
interface BannerAdEvents {
    fun onAdLoadFailed(error: String)
    fun onAdLoaded(gMAdEcpmInfo: AdEcpmInfo)
    fun onAdShown(gMAdEcpmInfo: AdEcpmInfo)
    fun onAdPlayed(gMAdEcpmInfo: AdEcpmInfo)
    fun onAdShowFailed(error: String)
    fun onAdClicked(gMAdEcpmInfo: AdEcpmInfo)
    fun onAdRequestSucceed(gMAdEcpmInfo: AdEcpmInfo)
}
