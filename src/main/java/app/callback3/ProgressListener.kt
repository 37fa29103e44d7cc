package app.callback3

/**
 * Progress callbacks with a start, integer progress values and an end.
 */
interface ProgressListener {
    fun onStart()
    fun onProgress(progress: Int)
    fun onEnd()
}
