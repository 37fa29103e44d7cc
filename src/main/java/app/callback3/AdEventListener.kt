/*
 * Callbacks for ad and video playback events; click, reward, skip, error and complete default to
 * doing nothing, while show, close, page and video events must be implemented.
 */
package app.callback3

interface AdEventListener {
    fun onAdClick() {}
    fun onAdShow()
    fun onAdReward(extra: Map<String, Any?>) {}
    fun onAdClose()
    fun onAdSkip(data: Map<String, Any?>) {}
    fun onAdError(code: Int, error: Map<String, Any?>) {}
    fun onAdComplete() {}
    fun onPageChange(index: Int, extras: Map<String, Any?>)
    fun onVideoPlay()
    fun onVideoContinue()
    fun onVideoPause(extras: Map<String?, Any?>?)
    fun onVideoCompletion(extras: Map<String?, Any?>?)
    fun onVideoOver()
}
