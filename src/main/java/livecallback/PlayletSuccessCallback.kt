package livecallback

import com.lanlevel.playlet.module.dec.activity.CalnemexVideoDecActivity
import com.lanlevel.playlet.network.listener.SuccessListener
import com.lanlevel.playlet.network.response.PlayEpisodeResp

/**
 * Success of the playlet-episodes request of the self-hosted player (kind 3, the only one used):
 * the first answer fills the pages and sets up the screen; an answer that comes while a playlet is
 * already showing is the next playlet: its pages follow, and it is kept for switchToNextPlaylet.
 * A code above 0 or no data changes nothing.
 */
class PlayletSuccessCallback(private val activity: CalnemexVideoDecActivity, private val kind: Int) :
    SuccessListener {

    override fun onSuccess(data: Any?) {
        val resp = data as PlayEpisodeResp? ?: return
        val body = resp.data ?: return
        if (resp.code > 0) return
        if (activity.currentPlaylet == null) {
            activity.currentPlaylet = body.playletData
            activity.episodes.addAll(body.episodeList)
            activity.setupEpisodes(body.episodeList)
        } else {
            activity.pendingPlaylet = body.playletData
            activity.unlockEpisodes.clear()
            activity.unlockEpisodes.addAll(body.episodeList)
            activity.episodes.addAll(body.episodeList)
            activity.adapter?.notifyDataSetChanged()
        }
    }
}
