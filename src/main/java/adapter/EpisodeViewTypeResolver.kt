package adapter

import com.lanlevel.playlet.network.response.Episode
import app.layout.LayoutMapper

class EpisodeViewTypeResolver : LayoutMapper<Episode>(0) {
    /**
     * isAd of 1 gives layout 2; 0 and every other value give layout 1.
     */
    override fun getLayoutId(position: Int, data: List<Episode>): Int {
        val episode = data[position]
        val ad = episode.isAd
        if (ad == 0) {
            return 1
        }
        // 检查是否为广告类型
        if (ad == 1) {
            return 2
        }
        return 1
    }
}
