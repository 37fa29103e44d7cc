package app.login.task

import android.app.Activity
import com.lanlevel.playlet.module.web.CommonWebViewActivity

/**
 * An agreement link tapped on the login screen: opens the document in the web page.
 */
class PrivacyLinkListener(private val activity: Activity) : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        CommonWebViewActivity.WebViewLauncher.start(activity, title, url)
    }
}
