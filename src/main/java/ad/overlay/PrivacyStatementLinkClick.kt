/*
 * On click, opens the native ad's privacy agreement URL in the in-app web view, titled with the
 * localized privacy statement string, the same as PrivacyStatementClick.
 */
package ad.overlay

import android.app.Activity
import android.view.View
import app.ad.NativeAdData
import com.lanlevel.playlet.module.web.CommonWebViewActivity
import com.galrezo.freeplay.playlet.R

class PrivacyStatementLinkClick(
    private val activity: Activity,
    private val adResponse: NativeAdData
) : (View) -> Unit {

    override fun invoke(view: View) {
        CommonWebViewActivity.WebViewLauncher.start(
            activity,
            activity.getString(R.string.zy_privacy_statement),
            adResponse.getPrivacyAgreement()
        )
    }
}
