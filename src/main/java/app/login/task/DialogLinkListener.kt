package app.login.task

import com.lanlevel.playlet.login.ui.LoginDialog
import com.lanlevel.playlet.module.web.CommonWebViewActivity

/**
 * An agreement link tapped in the login dialog: opens the document in the web page over the
 * dialog's host.
 */
class DialogLinkListener(private val dialog: LoginDialog) : (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        dialog.hostActivity?.let { CommonWebViewActivity.WebViewLauncher.start(it, title, url) }
    }
}
