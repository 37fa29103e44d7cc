package adcallback

import adinfo.AdEcpmInfo

/** Events of a shown native ad. */
interface AdInteractionCallback {
    fun onAdShown(ecpmInfo: AdEcpmInfo)
    fun onAdClicked(ecpmInfo: AdEcpmInfo)
    fun onAdError()
    fun onAdLoad()
    fun onAdClose()
}
