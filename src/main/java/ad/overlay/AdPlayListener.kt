/*
 * Reacts to a playback ad's lifecycle events. On show it hides the cover, records the show time in
 * the shared controller, picks the container background, logs a play event, runs the station
 * lookup and notifies the optional listener. A click logs the time elapsed since that recorded
 * show. Error and close bring the cover back unless hideCover is set, and load hides it.
 */
package ad.overlay

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import adcallback.AdInteractionCallback
import adinfo.AdEcpmInfo
import app.callback3.AdEventListener
import com.bytedance.sdk.openadsdk.R
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.station.StationManage
import kotlin.math.abs

/**
 * Video playback ad interaction callback
 */
class AdPlayListener(
    private var position: Int?,
    private val slotIndex: Int,
    private val adController: AdOverlayController,
    private val container: ViewGroup,
    private val owner: LifecycleOwner,
    private val callback: AdEventListener?,
    private val hideCover: Boolean
) : AdInteractionCallback {

    /**
     * Every visibility change goes through a safe call, so while this is null the cover updates do
     * nothing.
     */
    private var adCover: ImageView? = null

    override fun onAdShown(ecpmInfo: AdEcpmInfo) {
        adCover?.visibility = View.GONE
        // This timestamp is the starting point of the click duration reported in onAdClicked.
        adController.loadTime = System.currentTimeMillis()

        // A light-themed native ad with an empty placement id gets a white background; every other
        // case uses the ad background color.
        if (ecpmInfo.networkPlacementId == ""
            && adController.nativeAd?.isLightTheme() == true) {
            container.setBackgroundColor(MyApplication.appContext.resources.getColor(R.color.white))
        } else {
            container.setBackgroundColor(MyApplication.appContext.resources.getColor(com.galrezo.freeplay.playlet.R.color.dec_info_ad_bg))
        }

        AnalyticsManage.adVideoPlay(
            MyApplication.appContext, ecpmInfo.showId,
            position, slotIndex.toString(),
            adController.playletId, adController.videoId,
            ecpmInfo.adUnitId, ecpmInfo.networkPlacementId, "", "", "",
            StringBuilder().append(ecpmInfo.ecpm).append("").toString(),
            ecpmInfo.ecpmPrecision.toString(), null
        )
        StationManage.getStation(MyApplication.appContext, owner)
        callback?.onAdShow()
    }

    override fun onAdClicked(ecpmInfo: AdEcpmInfo) {
        // The duration is the absolute gap between now and the recorded show time: shown at 1000
        // ms and clicked at 4500 ms gives "3500".
        AnalyticsManage.adVideoClick(
            MyApplication.appContext, position,
            slotIndex.toString(),
            adController.playletId, adController.videoId,
            ecpmInfo.adUnitId, ecpmInfo.networkPlacementId, "", "", "",
            StringBuilder().append(ecpmInfo.ecpm).append("").toString(),
            ecpmInfo.ecpmPrecision.toString(), null,
            abs(adController.loadTime - System.currentTimeMillis()).toString()
        )
    }

    override fun onAdError() {
        if (!hideCover) {
            adCover?.visibility = View.VISIBLE
        }
    }

    override fun onAdLoad() {
        adCover?.visibility = View.GONE
    }

    override fun onAdClose() {
        if (!hideCover) {
            adCover?.visibility = View.VISIBLE
        }
    }
}
