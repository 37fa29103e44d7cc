package app.ui.handlers

import com.lanlevel.playlet.module.member.MemberActivity
import com.lanlevel.playlet.module.web.CommonWebViewActivity

/**
 * 打开网页的回调，跳转到 CommonWebViewActivity
 */
class MemberWebLinkLambda(private val activity: MemberActivity) : (String, String) -> Unit {
    /**
     * Passes title and URL unchanged to CommonWebViewActivity.WebViewLauncher.start from this activity.
     */
    override fun invoke(title: String, url: String) {
        CommonWebViewActivity.WebViewLauncher.start(activity, title, url)
    }
}
