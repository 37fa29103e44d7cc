/*
 * Handles the splash prompt buttons. Left finishes SplashActivity. Right saves "information_agree"
 * as true and then shows loading. The other two callbacks do nothing.
 */
package com.lanlevel.playlet.module.splash

import com.lanlevel.playlet.module.dialog.CommonPromptDialog
import com.lanlevel.playlet.util.SpUtils

class SplashActivityAgreeListener(private val activity: SplashActivity):CommonPromptDialog.CommonPromptCallback {

    override fun onLeftButtonClick() {
        activity.finish()
    }

    override fun onRightButtonClick() {
        SpUtils.putBoolean2("information_agree", true)
        val activity = activity
        activity.showLoading()

    }

    override fun onSingleButtonClick() {

    }

    override fun onDismissed() {

    }

}
