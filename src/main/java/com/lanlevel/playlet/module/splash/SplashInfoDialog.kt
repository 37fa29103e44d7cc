/*
 * Builds the splash consent dialog from DialogSplashInfoBinding and logs the privacy-show event
 * through AnalyticsManage as soon as the dialog is constructed. It stretches the window to full
 * width with padding on both sides and cannot be dismissed. It turns the agreement and privacy
 * titles inside the content string into LinkSpans whose actions open pages through
 * SplashInfoLinkHandler. Agree taps go to ClickHandler, and disagree taps go to
 * onDisagreeCallback.
 */
package com.lanlevel.playlet.module.splash

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialog
import com.lanlevel.playlet.app.MyApplication
import com.lanlevel.playlet.station.AnalyticsManage
import com.lanlevel.playlet.util.PrivacyPolicyClickAction
import com.lanlevel.playlet.util.UserServiceAgreementAction
import com.lanlevel.playlet.util.LinkSpan
import com.galrezo.freeplay.playlet.R
import app.ui.handlers.ClickHandler
import com.galrezo.freeplay.playlet.databinding.DialogSplashInfoBinding

/**
 * Consent dialog. Agree closes it, sends its event and calls onAgreeCallback; disagree only calls
 * onDisagreeCallback.
 */
class SplashInfoDialog(context: Context, flag: Int) : AppCompatDialog(context, flag) {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    var onAgreeCallback: (() -> Unit)? = null
    var onDisagreeCallback: (() -> Unit)? = null

    init {
        val dialogBinding = DialogSplashInfoBinding.inflate(layoutInflater)
        setContentView(dialogBinding.root)

        AnalyticsManage.launchPrivacyShow(MyApplication.instance)
        window?.apply {
            val metrics = Resources.getSystem().displayMetrics
            // Converts 32dp to pixels, rounding by adding 0.5 before truncating. At density 2.75
            // that gives 88.5, so 88 px on each side. System resources are used, so this is the
            // device density.
            val margin = (32f * metrics.density + 0.5f).toInt()
            decorView.setPadding(margin,0,margin,0)

            val lp =  attributes
            // Full width together with the decor padding makes the dialog two margins narrower
            // than the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }

        setCanceledOnTouchOutside(false) //设置点击屏幕不消失
        setCancelable(false) //物理返回键不关闭
        // Without LinkMovementMethod, taps on the link spans set below would not be delivered.
        dialogBinding.tvContent.movementMethod=LinkMovementMethod.getInstance()
        val content = context.getString(R.string.splash_info_dialog_content)
        val linkHandler = SplashInfoLinkHandler(context)
        // 为协议和隐私政策文字添加可点击链接
        val builder = SpannableStringBuilder(content)
        // Each title is linked only when indexOf finds it. A title missing from the string
        // resource stays plain text.
        run {
            val agreementStart = content.indexOf("《用户服务协议》")
            if (agreementStart != -1) {
                val span = LinkSpan(UserServiceAgreementAction(linkHandler))
                // 8 is the character count of the searched title, brackets included, so the span
                // covers exactly that title. The 6 below does the same for the privacy title.
                val agreementEnd = agreementStart + 8
                if (agreementEnd > content.length) {
                    return@run
                }
                builder.setSpan(span, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val privacyStart = content.indexOf("《隐私政策》")
            if (privacyStart != -1) {
                val span = LinkSpan(PrivacyPolicyClickAction(linkHandler))
                val privacyEnd = privacyStart + 6
                if (privacyEnd <= content.length) {
                    builder.setSpan(span, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        }
        dialogBinding.tvContent.text= builder

        // Agree is handled by ClickHandler with this dialog and the SPLASH_PRIVACY_AGREE code, not
        // by a lambda here.
        dialogBinding.tvAgree.setOnClickListener(ClickHandler(this, ClickHandler.SPLASH_PRIVACY_AGREE))

        dialogBinding.tvDisagree.setOnClickListener {
            onDisagreeCallback?.invoke()
        }
    }
}
