package download

import listener.DownloadCallback
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * Holds the running download call, so it can be cancelled, and the callback told of its end.
 */
class Downloader {
    val client = OkHttpClient()
    var call: Call? = null
    var callback: DownloadCallback? = null
}
