/*
 * Opens the given title and URL in CommonWebViewActivity. It is passed as a (String, String) ->
 * Unit to the dialog's link actions.
 */
package com.lanlevel.playlet.module.splash

import android.content.Context
import com.lanlevel.playlet.module.web.CommonWebViewActivity

class SplashInfoLinkHandler(private val context: Context): (String, String) -> Unit {
    override fun invoke(title: String, url: String) {
        CommonWebViewActivity.WebViewLauncher.start(context, title, url)
    }

}
