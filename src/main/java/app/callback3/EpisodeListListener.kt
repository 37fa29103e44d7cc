/*
 * Asks the implementer to show an episode dialog; the list may be null.
 */
package app.callback3

import com.lanlevel.playlet.network.response.Episode

interface EpisodeListListener {
    fun showEpisodeDialog(episodes: List<Episode>?)
}
