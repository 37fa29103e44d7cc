/*
 * Handles the results of the logoff dialog shown by MineFragment. On login failure it falls back
 * to a tourist login; on a waived logoff it records analytics. Both paths show the fragment's
 * loading view and reload user info after a delay.
 */
package com.lanlevel.playlet.module.mine

import android.os.Handler
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.lifecycle.callback.LifecycleCallback
import com.lanlevel.playlet.login.ui.LoginModel
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.ToastUtils

class LoginListener(private val activity: FragmentActivity, private val fragment: MineFragment): LifecycleCallback {

    override fun onLoginFailed() {
        ToastUtils.showShort("登录失败")

        AnalyticsManage.loginFail(activity, 1, 10001)

        LoginModel().loginAsTourist(fragment)

        fragment.binding.loadingView.visibility = View.VISIBLE

        // The fragment.view check skips the reload if the view was destroyed during the delay,
        // because loadUserInfo writes to the binding.
        Handler().postDelayed({ if (fragment.view != null) fragment.loadUserInfo() }, 1000)
    }

    override fun onWaiveLogoff() {
        AnalyticsManage.loginLogoffCancelClick(activity, 1)
        AnalyticsManage.loginSucceed(activity, 1)
        fragment.binding.loadingView.visibility = View.VISIBLE
        Handler().postDelayed({
            if (fragment.view != null) fragment.loadUserInfo()
        }, 2000)
    }
}
