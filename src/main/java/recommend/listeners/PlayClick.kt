/*
 * Click handler: resets the fragment's overlay, then plays its player when the view and player
 * exist.
 */
package recommend.listeners

import android.view.View

import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment

class PlayClick(private val fragment: RecommendFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.resetOverlay()
        fragment.playerView?.player?.play()
    }
}
