/*
 * A bottom dialog that records when it was shown and picks its title from the current network
 * type. It cannot be closed by touching outside it.
 */
package com.lanlevel.playlet.updateself.view

import android.view.Gravity
import android.view.View
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.util.SpUtils
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.DialogSelfUpdateBinding
import update.UpdateUtil

internal class HintUpdateDialog : BaseVBDialogFragment<DialogSelfUpdateBinding>() {

    override fun shouldCancelOnTouchOutside(): Boolean = false

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun initViews() {
    }

    override fun initData() {
        // Stores the current epoch milliseconds under "lastPopInstallTime" each time initData
        // runs, even when the context is null.
        SpUtils.putLong2(System.currentTimeMillis(), "lastPopInstallTime", true)
        context?. let { context->
            binding.title.apply {
                // Type 1 hides the title. Type -1 (no network) shows text_should_update. Any other
                // type shows text_should_use_wifi.
                if (UpdateUtil.getAvailableNetworkType2(context) == 1) {
                    visibility = View.GONE
                } else {
                    text = context.getString(
                        if (UpdateUtil.getAvailableNetworkType2(context) != -1 ) R.string.text_should_use_wifi
                        else R.string.text_should_update
                    )
                    visibility = View.VISIBLE
                }
            }
            context.getString(R.string.text_btn_update)

        }
    }

}
