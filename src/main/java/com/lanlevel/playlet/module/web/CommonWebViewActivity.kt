/*
 * Shows a WebView under a title that loads the address WebViewLauncher puts in the intent.
 * shouldContinue reads that address into webUrl. initViews configures the WebView, attaches the Zy
 * clients and a JavaScript bridge, and then either shows the retry view or starts loading. Back
 * presses step through the page history before leaving, and onDestroy tears the WebView down.
 */
package com.lanlevel.playlet.module.web

import update.UpdateUtil
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import com.lanlevel.playlet.base.activity.BaseTitleVBActivity
import com.galrezo.freeplay.playlet.R
import com.galrezo.freeplay.playlet.databinding.LayoutActivityCommonWebviewBinding
import app.device.PublicParams
import webclient.WelfareState
import webclient.ZyWebChromeClient
import webclient.ZyWebViewClient

class CommonWebViewActivity : BaseTitleVBActivity<LayoutActivityCommonWebviewBinding>(),WelfareState {
    companion object{
        const val REQUEST_CODE = 0
    }
     var webUrl: String? = null

    override fun shouldContinue(): Boolean {

        webUrl = intent.getStringExtra(WebViewLauncher.COMMON_WEB_URL)
        // isNullOrBlank already covers the empty case, so this is true only for an address with at
        // least one non-whitespace character.
        return !webUrl.isNullOrEmpty() && !webUrl.isNullOrBlank()
    }

    override fun isStateLayoutEnabled(): Boolean = true

    override fun initViews() {
        super.initViews()
        binding.zyWebView.apply {
            WebView.setWebContentsDebuggingEnabled(false)
            settings.apply {
                allowFileAccess = false
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                javaScriptEnabled = true
                domStorageEnabled = true
                setSupportZoom(true)
                builtInZoomControls = true
                useWideViewPort = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                loadWithOverviewMode = true
                displayZoomControls = false
                pluginState = WebSettings.PluginState.ON_DEMAND
                setSupportMultipleWindows(false)
            }
            webChromeClient = ZyWebChromeClient(this@CommonWebViewActivity)
            webViewClient = ZyWebViewClient(this@CommonWebViewActivity)
        }
        // Exposes this activity's @JavascriptInterface methods to page scripts under the name
        // game_center, so a page can call game_center.getImgUrl().
        binding.zyWebView.addJavascriptInterface(this@CommonWebViewActivity, "game_center")
        // 网络不可用时显示重试页面
        if (UpdateUtil.getAvailableNetworkType2(applicationContext) == -1) {
            showRetry()
        } else {
            showLoading()
            binding.zyWebView.clearView()
            binding.zyWebView.loadUrl(webUrl!!)
        }
    }

    override fun getTitleText(): String {
        // Falls back to an empty title when the intent or its title extra is missing.
        return intent?.getStringExtra(WebViewLauncher.COMMON_WEB_TITLE) ?: ""
    }

    // h5页面调用这个方法来获取imgUrl
    @JavascriptInterface
    fun getImgUrl(): String? {
        // Hands the page the same address it was loaded from.
        return webUrl
    }

    override fun onBackPressed() {
        // True only when the WebView had history and went back one page.
        val processed = binding.zyWebView.run {
            if (canGoBack()) {
                goBack()
                true
            } else
                false
        }
        // With history and any other title, back only steps the page back. With no history, or on
        // the help-center or common web title, the activity's own back also runs. On those two
        // screens one press both steps back and leaves.
        if (!processed || getTitleText() == getString(R.string.help_center)
            || getTitleText() == getString(R.string.common_web_title)
        ) {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // An address that shouldContinue refused finished the screen before its views were made.
        if (webUrl.isNullOrBlank()) return
        // Loading is stopped, child views are removed and the chrome client is cleared before
        // destroy(), which is the last call made on this WebView.
        binding.zyWebView.apply {
            stopLoading()
            removeAllViews()
            webChromeClient = null
            destroy()
        }
    }

    object WebViewLauncher{
        const val COMMON_WEB_TITLE = "common_web_title"
        const val COMMON_WEB_URL = "common_web_url"

        fun start(context: Context, title:String,url:String?){
            // Any exception while building or starting the intent is swallowed, so a failed launch
            // does nothing visible.
            runCatching {
                val intent = Intent(context, CommonWebViewActivity::class.java)
                intent.putExtra(COMMON_WEB_TITLE, title)
                // A null or empty url leaves the extra unset. shouldContinue then reads null and
                // returns false.
                if (!TextUtils.isEmpty(url)) {
                    intent.putExtra(COMMON_WEB_URL, url)
                }
                // Starting an activity from a non-Activity context, such as the application,
                // requires FLAG_ACTIVITY_NEW_TASK.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
            }
        }

    }

    override fun onRetryViewCreated(retryView: View) {
        super.onRetryViewCreated(retryView)
        // Taps on the retry view go to ClickDispatcher together with this activity and the code 5.
        retryView.setOnClickListener(app.list.interaction.ClickDispatcher(this, 5))
    }


}
