/*
 * Sets up the pursuit screen's header and listeners. It sizes the divider to the status bar
 * height, with a floor of 25dp. It also subscribes two observers to event bus keys and closes the
 * screen on a debounced tap of the icon.
 */
package com.lanlevel.playlet.module.pursuit

import ad.overlay.LiveDataObserver
import app.event.EventBus
import app.home.ActivityObserver
import app.util.AppHelper
import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.galrezo.freeplay.playlet.databinding.ActivityPursuitBinding

class PursuitActivity : BaseVBActivity<ActivityPursuitBinding>() {

    private val discoverBottomListener = ActivityObserver(this, 1)
    private val theaterJumpListener = LiveDataObserver(this, 2)

    override fun initListeners() {
        val iconImage = binding.iconImage
        val divider = binding.divider

        val params = divider.layoutParams
        var statusHeight = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId != 0) {
            statusHeight = resources.getDimensionPixelSize(resourceId)
        } else {
            // Without a status_bar_height resource the height is -1, so the floor below always
            // wins.
            statusHeight = -1
        }
        // 25dp in pixels as the minimum height
        val paintRadius = (resources.displayMetrics.density * 25.0f + 0.5f).toInt()
        // Example: density 3.0 gives (75.0 + 0.5) truncated to 75px; a 72px status bar is raised
        // to 75px, while a 96px one is kept.
        params.height = if (statusHeight <= paintRadius) paintRadius else statusHeight
        divider.layoutParams = params
        divider.requestLayout()

        // Both observers are owned by this activity and are registered each time initListeners
        // runs.
        EventBus.register(this, "discover_bottom", discoverBottomListener)
        EventBus.register(this, "Jump_to_theater", theaterJumpListener)

        AppHelper.debounceClicks(iconImage) {
            finish()
        }
    }

    override fun getStatusBarMode(): Int = 2
}
