/*
 * Copies the four ids from an ad-info callback into the shared AdOverlayController fields, where
 * later ad loads and analytics read them.
 */
package ad.overlay

import app.callback.AdInfoCallback

/**
 * Updates ad request parameters in [AdOverlayController]
 */
class AdInfoUpdater(
    private val adController: AdOverlayController
) : AdInfoCallback {

    override fun onAdInfo(
        videoId: String,
        episodeId: String,
        playletId: String,
        adUnitId: String
    ) {
        adController.videoId = videoId
        adController.playletId = playletId
        adController.episodeId = episodeId
        adController.defaultAdUnitId = adUnitId
    }
}
