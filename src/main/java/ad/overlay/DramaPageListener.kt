/*
 * Receives player events from the drama SDK. Most callbacks are left empty. Video play, pause,
 * continue, completion and over events, plus page changes, are forwarded to an optional
 * AdEventListener. On a page change it reads the shared DramaAdState. If the extras map holds
 * false for the page's "index" entry, that index becomes adType, which the unlock flow later uses
 * as the page to return to. Past the third page, when the stored daily video time is zero or less
 * and no native ad is held, it asks the session's provider to load one.
 */
package ad.overlay

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.callback3.AdEventListener
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaListener
import com.lanlevel.playlet.util.SpUtils

class DramaPageListener(val session: DramaAdState, val listener: AdEventListener?, val activity: Activity, val dramaId: Long) : IDJXDramaListener() {
    override fun onDramaSwitch(p0: Map<String?, Any?>?) {
    }

    override fun onDJXRequestStart(p0: Map<String?, Any?>?) {
    }

    override fun onDJXRequestSuccess(p0: MutableList<MutableMap<String?, Any?>?>?) {
    }

    override fun onDJXRequestFail(p0: Int, p1: String?, p2: Map<String?, Any?>?) {
    }

    override fun onDramaGalleryShow(p0: Map<String?, Any?>?) {
    }

    override fun onDramaGalleryClick(p0: Map<String?, Any?>?) {
    }

    override fun onRewardDialogShow(p0: Map<String?, Any?>?) {
    }

    override fun onUnlockDialogAction(p0: String?, p1: Map<String?, Any?>?) {
    }

    override fun createCustomView(p0: ViewGroup?, p1: Map<String?, Any?>?): View? {
        return null
    }

    override fun onDJXPageChange(index: Int, map: Map<String, Any>) {
        // The lookup is compared to false, so a missing key (null) leaves adType unchanged. Only
        // episodes that EpisodeStatusCallback recorded as unlocked update it.
        if (session.extras.get(map.get("index")) == false) {
            session.adType = map.get("index") as Int
        }
        listener?.onPageChange(index, map)
        val timeVideo = SpUtils.getLong("dayTimeVideo", 0L)
        // Example: with "dayTimeVideo" unset (read as 0) and index 3 the load is attempted; at
        // index 2 it is not.
        if (timeVideo <= 0 && index > 2) {
            // Checking nativeAd first avoids requesting another ad while one is held. The page
            // index goes in as waitTime and the drama id, truncated to Int, as index.
            if (session.provider?.nativeAd == null) {
                session.provider?.loadNativeAd(
                    activity = activity,
                    index = dramaId.toInt(),
                    waitTime = index,
                    index2 = 3
                )
            }
        }
    }

    override fun onDJXClose() {
    }

    override fun onDurationChange(p0: Long) {
    }

    override fun onDJXVideoContinue(p0: Map<String?, Any?>?) {
        listener?.onVideoContinue()
    }

    override fun onDJXVideoPlay(p0: Map<String?, Any?>?) {
        listener?.onVideoPlay()
    }

    override fun onDJXVideoPause(p0: Map<String?, Any?>?) {
        listener?.onVideoPause(p0)
    }

    override fun onDJXVideoCompletion(p0: Map<String?, Any?>?) {
        listener?.onVideoCompletion(p0)
    }

    override fun onDJXVideoOver(p0: Map<String?, Any?>?) {
        listener?.onVideoOver()
    }

    override fun onDJXSeekTo(p0: Int, p1: Long) {
    }
}
