/*
 * Ad listener that ignores every drama SDK callback, for callers that must pass a listener but
 * want no ad events.
 */
package ad.overlay

import com.bytedance.sdk.djx.interfaces.listener.IDJXAdListener

class EmptyDjxAdListener : IDJXAdListener() {
    override fun onDJXAdRequest(map: Map<String, Any>?) {
    
    }
    
    override fun onDJXAdRequestSuccess(map: Map<String, Any>?) {
    
    }
    
    /**
     * Request failures, with their code and message, are dropped here and never reach logs or
     * retry handling.
     */
    override fun onDJXAdRequestFail(code: Int, message: String?, map: Map<String, Any>?) {
    
    }
    
    override fun onDJXAdShow(map: Map<String, Any>?) {
    
    }
    
    override fun onDJXAdClicked(map: Map<String, Any>?) {
    
    }
    
    override fun onDJXAdPlayStart(map: Map<String, Any>?) {
    
    }
    
    override fun onDJXAdPlayPause(map: Map<String, Any>?) {
    
    }
    
    override fun onDJXAdPlayContinue(map: Map<String, Any>?) {
    
    }
    
    override fun onDJXAdPlayComplete(map: Map<String, Any>?) {
    
    }
    
    override fun onSkippedVideo(map: Map<String, Any>?) {
    
    }
    
    override fun onRewardVerify(map: Map<String, Any>?) {
    
    }
    
    override fun onDJXAdFillFail(map: Map<String, Any>?) {
    
    }
}
