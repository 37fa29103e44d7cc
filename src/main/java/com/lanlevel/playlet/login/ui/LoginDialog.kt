/*
 * Offers WeChat login in a centred dialog. The caller sets hostActivity; analytics and the
 * agreement text with its links use it and are skipped or left null when it is null. The login
 * button needs the agreement box checked, logs click and success with source 1 at once, sends the
 * auth request and dismisses without waiting for a reply. Any throwable during setup is caught, so
 * views after the failing step stay unconfigured.
 */
package com.lanlevel.playlet.login.ui

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.animation.AnimationUtils
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.base.dialog.BaseVBDialogFragment
import com.lanlevel.playlet.module.web.CommonWebViewActivity
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.AgreementSpans
import com.lanlevel.playlet.util.ToastUtils
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.DialogLoginBinding
import com.tencent.mm.opensdk.modelmsg.SendAuth
import app.login.task.DialogClickListener
import app.login.task.DialogLinkListener
import app.util.AppHelper
import app.util.AppHelper.wxApi

class LoginDialog : BaseVBDialogFragment<DialogLoginBinding>() {

    /**
     * Must be assigned before the dialog builds its views, since initViews reads it only then.
     */
    var hostActivity: Activity? = null

    override fun getThemeResId(): Int = R.style.BaseThemeDialog

    override fun getGravity(): Int = Gravity.CENTER

    override fun initViews() {
        try {
            hostActivity?.let { AnalyticsManage.loginShow(it, 1) }
            AppHelper.debounceClicks(binding.dialogImgCancel) {
                dismiss()
            }
            AppHelper.debounceClicks(binding.loginBtn) {
                if (binding.checkBox.isChecked) {
                    hostActivity?.let {
                        AnalyticsManage.loginClick(it, 1)
                        // Success is logged at the tap, before WeChat answers.
                        AnalyticsManage.loginSucceed(it, 1)
                    }
                    val req: SendAuth.Req = SendAuth.Req()
                    req.scope = "snsapi_userinfo"
                    req.state = "none"
                    // wxApi must already be set, since the !! throws on null.
                    wxApi!!.sendReq(req)
                    dismiss()
                } else {
                    // 加载动画
                    try {
                        // This inner catch keeps the toast below shown even when the animation or
                        // span building fails.
                        val shakeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.shake)
                        // The rebuilt text uses DialogLinkListener and gets the shake animation;
                        // it is null when hostActivity is null.
                        binding.loginText.text = hostActivity?.let {
                            AgreementSpans.buildAgreementSpans(
                                it,
                                MyApplication.appContext.getString(R.string.login_privacy_policy),
                                DialogLinkListener(this)
                            )
                        }
                        binding.loginText.animation = shakeAnimation
                    } catch (e: Throwable) {
                    }
                    ToastUtils.showShort(
                        MyApplication.appContext.getString(R.string.please_check_privacy_agreement_first)
                    )
                }
            }
            // LinkMovementMethod lets the spans in loginText receive taps.
            binding.loginText.movementMethod = LinkMovementMethod.getInstance()
            binding.loginText.text = hostActivity?.let {
                AgreementSpans.buildAgreementSpans(
                    it,
                    MyApplication.appContext.getString(R.string.login_privacy_policy)
                ) { title, url ->
                    hostActivity?.let {
                        CommonWebViewActivity.WebViewLauncher.start(it,title,url)
                    }
                }
            }
            // DialogClickListener handles taps on the agreement area outside the links.
            binding.agreementContainer.setOnClickListener(DialogClickListener(this))
        } catch (e: Throwable) {
        }
    }

    override fun initData() {
    }
}
