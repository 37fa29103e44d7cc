package recommend

import android.view.ViewGroup
import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment

/** Shows the ad of the ad page at position in its container. */
class ShowPageRunnable(
    private val fragment: RecommendFragment,
    private val position: Int,
    private val adContainer: ViewGroup
) : Runnable {
    override fun run() {
        val activity = fragment.activity ?: return
        fragment.adManager?.showAd(activity, position, adContainer, 0, false, fragment, null)
    }
}
