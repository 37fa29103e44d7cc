package app.ad

import adinfo.AdEcpmInfo

/**
 * Events of a rewarded video: load, show, click, reward, play end and close.
 */
interface AdVideoListener {
    fun onAdReady()
    fun onAdLoaded(extInfo: AdEcpmInfo)
    fun onAdFailed(message: String?)
    fun onAdShow(info: AdEcpmInfo)
    fun onAdClick(extInfo: AdEcpmInfo)
    fun onReward(extInfo: AdEcpmInfo)
    fun onVideoComplete(extInfo: AdEcpmInfo)
    fun onAdClose(extInfo: AdEcpmInfo)
}
