package recommend

import com.lanlevel.playlet.module.home.video.fragment.RecommendFragment

/** kind 0 resumes the feed's player, kind 1 pauses it (after the player screen opened). */
class AutoPlayRunnable(private val fragment: RecommendFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) fragment.playerView?.player?.play() else fragment.playerView?.player?.pause()
    }
}
