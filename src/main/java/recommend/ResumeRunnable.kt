package recommend

import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment

/** kind 0 plays the feed's player after a seek, kind 1 pauses it when the feed is hidden. */
class ResumeRunnable(private val fragment: RecommendFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) fragment.playerView?.player?.play() else fragment.playerView?.player?.pause()
    }
}
