package download

/**
 * Update dialog callbacks: the download state chosen in the dialog (2 start, 3 pause, 4 install) and
 * the dialog closing.
 */
interface DialogListener {
    fun onDownloadStateChanged(state: Int?)

    fun onDialogDismissed()
}
