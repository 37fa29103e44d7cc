/*
 * Wraps one banner ad load as a Runnable, so it can run later with the context, position, index,
 * container and cover view captured at construction.
 */
package ad.overlay

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView

class ShowAdTask(
    private val adController: AdOverlayController,
    private val context: Context,
    private val position: Int?,
    private val index: Int,
    private val container: ViewGroup,
    private val coverView: ImageView
) : Runnable {

    override fun run() {
        adController.loadBannerAd(context, position, index, container, coverView)
    }
}
