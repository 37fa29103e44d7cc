/*
 * Playback callbacks; a speed change defaults to nothing, episode selection is required.
 */
package app.callback3

import com.lanlevel.playlet.network.response.Episode

interface PlaybackListener {
    fun onSpeedChanged(speed: Float) {}
    fun onEpisodeSelected(episode: Episode)
}
