package download

/**
 * Called once the self-update check has handled the server's answer.
 */
interface UpdateCheckCallback {
    fun onCheckFinished()
}
