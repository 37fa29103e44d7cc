package webclient

import android.app.Activity
import android.webkit.WebChromeClient

/**
 * The chrome client of the common web page, held by its activity.
 */
class ZyWebChromeClient(private val activity: Activity) : WebChromeClient()
