/*
 * Passes a click on an episode number to the adapter's episodeSelectListener, along with the
 * episode bound at construction.
 */
package adapter

import android.view.View
import com.lanlevel.playlet.module.dec.adapter.VideoDecPopEpisodeNumberAdapter
import com.lanlevel.playlet.network.response.Episode

class EpisodeNumberClickListener(
    private val adapter: VideoDecPopEpisodeNumberAdapter,
    private val episode: Episode
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The listener is read at click time, so one set after binding still receives the call.
        val listener = adapter.episodeSelectListener
        if (listener != null) {
            listener.onEpisodeSelected(episode)
        }
    }
}
