/*
 * Shows a welfare screen with status-bar mode 2 and closes it on a debounced tap of the binding's
 * image view. It loads no data.
 */
package com.lanlevel.playlet.module.welfare

import com.lanlevel.playlet.base.activity.BaseVBActivity
import com.galrezo.freeplay.playlet.databinding.ActivityWelfareBinding
import app.util.AppHelper

class WelfareActivity : BaseVBActivity<ActivityWelfareBinding>() {

    companion object {
        const val DEFAULT_INDEX = 0

    }

    override fun getStatusBarMode(): Int {
        return 2
    }


    override fun initListeners() {
        AppHelper.debounceClicks(binding.image) {
            finish()
        }
    }
}
