/*
 * When the bound view is clicked, opens the native ad's permissions URL in the in-app web view
 * activity with an empty title.
 */
package ad.overlay

import android.app.Activity
import android.view.View
import app.ad.NativeAdData
import com.lanlevel.playlet.module.web.CommonWebViewActivity

class PermissionsClick(
    private val activity: Activity,
    private val adResponse: NativeAdData
) : (View) -> Unit {

    override fun invoke(view: View) {
        CommonWebViewActivity.WebViewLauncher.start(
            activity,
            "",
            adResponse.getPermissionsUrl()
        )
    }
}
