package listener

/**
 * Progress of the update APK download.
 */
interface DownloadCallback {
    fun onDownloadPaused()

    fun onDownloadError(error: String)

    fun onDownloadCompleted()
}
