/*
 * Records each episode's lock flag from the SDK status list into session.extras, keyed by episode
 * index, so DramaPageListener can tell unlocked pages. An error or a null result leaves the map
 * unchanged.
 */
package ad.overlay

import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXEpisodeStatus
import com.bytedance.sdk.djx.model.DJXOthers

class EpisodeStatusCallback(val session: DramaAdState) : IDJXService.IDJXCallback {
    override fun onSuccess(p0: Any?, p1: DJXOthers?) {
        (p0 as List<DJXEpisodeStatus>?)?.forEach { episodeStatus ->
            episodeStatus.isLocked
            // A later entry for the same index overwrites the earlier one.
            session.extras.put(episodeStatus.index, episodeStatus.isLocked)
        }
    }

    override fun onError(p0: Int, p1: String?) {

    }
}
