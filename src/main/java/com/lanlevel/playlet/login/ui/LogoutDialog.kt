/*
 * Asks a second time before an account cancellation goes ahead. The owner sets lifecycleOwner and
 * loginCallback before showing it. Waiving sends the cancel-off request, observes its result,
 * reports onWaiveLogoff and dismisses. Both the close icon and the cancel button report
 * onLoginFailed instead. A null callback means these choices are not reported.
 */
package com.lanlevel.playlet.login.ui

import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import app.lifecycle.callback.LifecycleCallback
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.DialogLogoutBinding
import app.login.task.UserCancelOffDataFunction
import app.util.AppHelper

/**
 * 注销二次弹窗
 */
class LogoutDialog : BaseVBDialogFragment<DialogLogoutBinding>() {


    override fun getThemeResId(): Int = R.style.BaseThemeDialog

    override fun getGravity(): Int = Gravity.CENTER

    var lifecycleOwner: LifecycleOwner? = null

    var loginCallback: LifecycleCallback? = null

    override fun initViews() {
        AppHelper.debounceClicks(binding.waiveLogoutBtn) {
            LoginModel().apply {
                request(UserCancelOffDataFunction(), touristInfoResult)
                // Without a lifecycleOwner the dialog itself owns the observer, and it is
                // dismissed right after.
                observeTouristInfo(lifecycleOwner ?: this@LogoutDialog)
            }
            loginCallback?.onWaiveLogoff()
            dismiss()
        }
        AppHelper.debounceClicks(binding.logoutDialogImgCancel) {
            loginCallback?.onLoginFailed()
            dismiss()
        }
        AppHelper.debounceClicks(binding.dialogCancelBtn) {
            loginCallback?.onLoginFailed()
            dismiss()
        }
    }

    override fun initData() {
    }

}
