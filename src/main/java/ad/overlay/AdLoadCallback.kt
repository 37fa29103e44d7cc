/*
 * Stores the config, slot and source ids from an ad-info callback in the shared
 * AdOverlayController, then starts a banner load into the given container and cover view.
 */
package ad.overlay

import android.content.Context
import android.widget.ImageView
import android.widget.RelativeLayout
import app.callback.AdInfoCallback

/**
 * Stores the received ad config in [AdOverlayController] and then loads the ad
 */
class AdLoadCallback(
    private val adController: AdOverlayController,
    private val context: Context,
    private val position: Int?,
    private val index: Int,
    private val container: RelativeLayout,
    private val coverView: ImageView
) : AdInfoCallback {

    override fun onAdInfo(configId: String, slotId: String, sourceId: String, extra: String) {
        adController.configId = configId
        adController.sourceId = sourceId
        adController.slotId = slotId
        // The ids are assigned first so that this banner load already runs with this response's
        // config.
        adController.loadBannerAd(context, position, index, container, coverView)
    }
}
