package app.callback3

/**
 * Recommend-dialog callbacks: an item was opened, a choice (0 continue, 1 welfare), or leave.
 */
interface ProgressListener {
    fun onConfirm()
    fun onAction(choice: Int)
    fun onCancel()
}
