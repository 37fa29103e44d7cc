/*
 * Click handler that queues ViewUpdateRunnable with argument 1 on the main handler; resetOverlay
 * runs first, because posting defers execution.
 */
package recommend.listeners

import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment
import com.lanlevel.playlet.util.ThreadUtils
import ad.overlay.ViewUpdateRunnable

import android.view.View

class DelayedRefreshClick(private val fragment: RecommendFragment) : (View) -> Unit {

    override fun invoke(it: View) {
        ThreadUtils.mainHandler?.post(ViewUpdateRunnable(fragment, 1))
        fragment.resetOverlay()
    }
}
