/*
 * Shows the WeChat login screen and closes it once the locally stored user record shows the login
 * took effect. The last row of the Room UserInfo table is read into userInfo in initData and again
 * in onResume. A cancelStatus of 1 swaps in a panel for undoing the account cancellation. The
 * login button sends a WeChat auth request only when the agreement box is checked. The activity
 * does not receive the auth reply itself; onResume re-reads the table after returning. It also
 * acts as the LifecycleCallback that LogoutDialog reports to.
 */
package com.lanlevel.playlet.login.ui

import android.content.Context
import android.content.Intent
import androidx.room.Room
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.animation.AnimationUtils
import app.lifecycle.callback.LifecycleCallback
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.activity.BaseTitleVBActivity
import com.lanlevel.playlet.module.web.CommonWebViewActivity
import com.lanlevel.playlet.network.response.UserInfoData
import com.lanlevel.playlet.room.db.UserInfoDatabase
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.AgreementSpans
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.ActivityLoginBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.room.dao.DatabaseHolder
import app.login.task.ClearClickListener
import app.login.task.PrivacyLinkListener
import app.login.task.UserCancelOffDataFunction
import app.util.AppHelper
import app.util.AppHelper.wxApi

class LoginActivity : BaseTitleVBActivity<ActivityLoginBinding>(), LifecycleCallback {
    /**
     * Holds the last table row seen; an empty or null list keeps whatever an earlier read stored.
     */
    private var userInfo: UserInfoData? = null
    /**
     * Set only when an auth request is sent, so onResume treats a tMode of 2 as a new login only
     * after the user tapped login here.
     */
    private var awaitingWxLogin = false
    object LoginStarter {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }

    }

    override fun getTitleText(): String {
        return ""
    }


    /**
     * Called when the user waives cancellation in LogoutDialog: logs the cancel click and a login
     * success with source 2, then closes.
     */
    override fun onWaiveLogoff() {
        AnalyticsManage.loginLogoffCancelClick(this, 2)
        AnalyticsManage.loginSucceed(this, 2)
        finish()
    }

    override fun initData() {
        // 从orm查询用户信息
        val context = MyApplication.appContext
        // The shared database is built on first use by whichever runs first, initData or onResume;
        // main-thread queries are allowed because getAll runs synchronously here.
        if (DatabaseHolder.userInfoDatabase == null) {
            DatabaseHolder.userInfoDatabase =
                Room.databaseBuilder(context, UserInfoDatabase::class.java, "UserInfo").allowMainThreadQueries().build() as UserInfoDatabase
        }
        val list = DatabaseHolder.userInfoDatabase!!.userInfoDao().getAll()
        if (list != null && list.size > 0) {
            userInfo = list[list.size - 1]
        }
        // For a cancelled account, the button sends the cancel-off request and observes it on this
        // activity, then restores the normal layouts at once without waiting for the reply.
        if (userInfo?.cancelStatus == 1) {
            binding.secondLayout.visibility = View.GONE
            binding.fourthLayout.visibility = View.VISIBLE
            AppHelper.debounceClicks(binding.logoutLinBtn) {
                LoginModel().apply {
                    request(UserCancelOffDataFunction(), touristInfoResult)
                    observeTouristInfo(this@LoginActivity)
                }
                binding.secondLayout.visibility = View.VISIBLE
                binding.fourthLayout.visibility = View.GONE
            }
        }
        val info = userInfo
        // vipExpireAt above 0 reveals secondTextView; 0 or no record keeps it in its layout state.
        if (info != null && info.vipExpireAt > 0) {
            binding.secondTextView.visibility = View.VISIBLE
        }
    }

    override fun initListeners() {

        AnalyticsManage.loginShow(this@LoginActivity, 2)
        // The tap is debounced; source 2 in the analytics calls marks this screen, the dialog uses
        // 1.
        AppHelper.debounceClicks(binding.loginLinBtn) {
            if (binding.agreementCheckBox.isChecked) {
                AnalyticsManage.loginClick(this@LoginActivity, 2)
                awaitingWxLogin = true

                // 发送微信登录授权

                val req = SendAuth.Req().apply {
                    scope = "snsapi_userinfo"
                    state = "none"
                }
                // wxApi must already be set before a tap, since the !! throws on null.
                wxApi!!.sendReq(req)
            } else {
                val shakeAnimation =
                    AnimationUtils.loadAnimation(this@LoginActivity, R.anim.shake)
                // When unchecked, the agreement text is rebuilt with PrivacyLinkListener and
                // shaken, and a toast asks the user to tick the box.
                binding.firstTextView.text = AgreementSpans.buildAgreementSpansWithUnderline(
                    getString(R.string.login_privacy_policy),
                    PrivacyLinkListener(this)
                )
                binding.firstTextView.animation = shakeAnimation
                ToastUtils.showShort("请先勾选隐私协议")
            }
        }
        // Without LinkMovementMethod the clickable spans in the agreement text would not receive
        // taps.
        binding.firstTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.firstTextView.text = AgreementSpans.buildAgreementSpansWithUnderline(
            getString(R.string.login_privacy_policy)
        ) { title, url ->
            CommonWebViewActivity.WebViewLauncher.start(this@LoginActivity,title,url)
        }
        binding.firstLayout.setOnClickListener(ClearClickListener(this))
    }


    /**
     * Logs failure code 10001 and falls back to a tourist login whose result is observed on this
     * activity.
     */
    override fun onLoginFailed() {
        ToastUtils.showShort("登录失败")
        AnalyticsManage.loginFail(this, 2, 10001)
        LoginModel().loginAsTourist(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        ToastUtils.toast?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // 从orm查询用户信息
        val context = MyApplication.appContext
        if (DatabaseHolder.userInfoDatabase == null) {
            DatabaseHolder.userInfoDatabase =
                Room.databaseBuilder(context, UserInfoDatabase::class.java, "UserInfo").allowMainThreadQueries().build() as UserInfoDatabase
        }
        val list = DatabaseHolder.userInfoDatabase!!.userInfoDao().getAll()
        if (list != null && list.size > 0) {
            userInfo = list[list.size - 1]
        }
        // Closes when the record shows cancelStatus 1, or when a login was started and the record
        // now has tMode 2, which is logged as a success.
        if (userInfo?.cancelStatus == 1) {
            finish()
        } else if (awaitingWxLogin && userInfo?.tMode == 2) {
            AnalyticsManage.loginSucceed(this, 2)
            finish()
        }
    }
}
