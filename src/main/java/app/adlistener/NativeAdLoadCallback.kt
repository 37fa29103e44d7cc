package app.adlistener

/** Result of a native-ad request: the loaded ads, or the failure message. */
interface NativeAdLoadCallback {
    fun onNativeAdLoaded(adList: java.util.ArrayList<*>)
    fun onAdFailed(error: String?)
}
