/*
 * Shows the app version and turns each row of the about screen into an action. Most rows open an
 * in-app web page whose title comes from a string resource and whose address is read from SpUtils
 * under a fixed key, with a built-in default when nothing is stored. One row opens the system
 * settings page for this app, and two rows use dedicated listener classes. All wiring happens in
 * initViews, after the base class's own setup runs through super.initViews().
 */
package com.lanlevel.playlet.module.mine

import app.ui.handlers.ClickHandler
import app.util.AppHelper
import app.login.task.ClearClickListener

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import com.lanlevel.playlet.base.activity.BaseTitleVBActivity
import com.lanlevel.playlet.module.web.CommonWebViewActivity
import com.lanlevel.playlet.util.SpUtils
import com.galrezo.freeplay.playlet.BuildConfig
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.AboutMainLayoutBinding

class AboutActivity : BaseTitleVBActivity<AboutMainLayoutBinding>() {
    var interval = 1000L
    var count = 1

    override fun initViews() {
        super.initViews()
        // Fills the version_code format string with the build's version name.
        binding.versionText.text = getString(R.string.version_code, BuildConfig.VERSION_NAME)
        // Every web row follows this pattern. SpUtils is read inside the click lambda, so an
        // address stored after the screen opened is used on the next click.
        AppHelper.debounceClicks(binding.zyUserAgreement) {
            CommonWebViewActivity.WebViewLauncher.start(
                this,
                getString(R.string.zy_user_agreement),
                SpUtils.getString("userProtocol", "https://legal.example/user-protocol.html")
            )
        }

        AppHelper.debounceClicks(binding.zyPrivacyPolicy) {
            CommonWebViewActivity.WebViewLauncher.start(
                this,
                getString(R.string.zy_privacy_statement),
                SpUtils.getString("privacyPolicy", "https://legal.example/privacy-policy.html")
            )
        }

        AppHelper.debounceClicks(binding.appCancellationProtocolDesc) {
            CommonWebViewActivity.WebViewLauncher.start(
                this, getString(R.string.cancellation_protocol), SpUtils.getString(
                    "cancellationProtocol",
                    "http://203.0.113.10:8080/cancellation-protocol.html"
                )
            )
        }
        AppHelper.debounceClicks(binding.appPrivacyProtectDesc) {
            CommonWebViewActivity.WebViewLauncher.start(
                this,
                getString(R.string.privacy_protect),
                SpUtils.getString("privacyProtect", "https://legal.example/privacy-protect.html")
            )
        }
        AppHelper.debounceClicks(binding.appCollectPrivacyDesc) {
            CommonWebViewActivity.WebViewLauncher.start(
                this,
                getString(R.string.collect_privacy),
                SpUtils.getString("collectPrivacy", "https://legal.example/collect-privacy.html")
            )
        }
        AppHelper.debounceClicks(binding.appPersonPrivacyDesc) {
            CommonWebViewActivity.WebViewLauncher.start(
                this,
                getString(R.string.person_privacy),
                SpUtils.getString("personPrivacy", "https://legal.example/person-privacy.html")
            )
        }
        // Title zy_app_permission is paired with the "teenProtocol" key here; each title-to-key
        // pairing is fixed only by these calls.
        AppHelper.debounceClicks(binding.zyAppPermissionDesc) {
            CommonWebViewActivity.WebViewLauncher.start(
                this,
                getString(R.string.zy_app_permission),
                SpUtils.getString("teenProtocol", "https://legal.example/teen-protocol.html")
            )
        }

        // Opens the system details screen for this app, addressed by a package: URI built from its
        // own package name.
        AppHelper.debounceClicks(binding.zyPrivacyAuthorityManagement) {
            val packageName = this.packageName
            val uri = Uri.parse("package:$packageName")
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                uri
            )
            // With FLAG_ACTIVITY_NEW_TASK the settings screen is placed in a task of its own
            // rather than on this app's back stack.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        // This row reads the "childrenProtocol" key.
        AppHelper.debounceClicks(binding.zyPersonalInfoList) {
            CommonWebViewActivity.WebViewLauncher.start(
                this,
                getString(R.string.zy_app_personal_info_list),
                SpUtils.getString("childrenProtocol", "https://legal.example/children-protocol.html")
            )
        }

        AppHelper.debounceClicks(binding.zyWithdrawPrivacyConsent) {}
        // These two rows skip debounceClicks; their listener classes receive this activity and a
        // numeric argument.
        binding.clickableItem.setOnClickListener(ClickHandler(this, 1))
        binding.clearItem.setOnClickListener(ClearClickListener(this, 4))
    }

    /**
     * Overrides the base class hook to return the about-screen title from resources.
     */
    override fun getTitleText(): String {
        return getString(R.string.zy_about_title)
    }
}
