/*
 * Closes on a click of the icon image, sizes a divider to the status bar height, and registers
 * pageListener on the "discover_bottom" event when listeners are set up.
 */
package com.lanlevel.playlet.module.record

import app.event.EventBus
import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.galrezo.freeplay.playlet.databinding.ActivityRecordBinding
import app.util.AppHelper

class HistoryRecordActivity : BaseVBActivity<ActivityRecordBinding>() {

    override fun initListeners() {
        val layoutParams = binding.divider.layoutParams
        val statusBarResourceId =
            resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (statusBarResourceId != 0) {
            resources.getDimensionPixelSize(statusBarResourceId)
        } else {
            -1
        }
        // Uses the larger of the system status bar height and 25dp rounded to pixels. At density
        // 3.0 the fallback is 75 px, so a reported 63 px gives 75. A missing resource gives -1, so
        // the fallback is used.
        val fallbackStatusBarHeight =
            (25f * resources.displayMetrics.density + 0.5f).toInt()
        layoutParams.height = if (statusBarHeight > fallbackStatusBarHeight) {
            statusBarHeight
        } else {
            fallbackStatusBarHeight
        }
        binding.divider.layoutParams = layoutParams
        binding.divider.requestLayout()
        EventBus.register(this, "discover_bottom", pageListener)
        AppHelper.debounceClicks(binding.iconImage) {
            finish()
        }
    }

    /**
     * Property initializers run when the activity is built, so this observer exists before
     * initListeners registers it.
     */
    private val pageListener = ad.overlay.ActivityObserver(this, 1)

    override fun getStatusBarMode(): Int {
        return 2
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
