package loadstate

import com.lanlevel.playlet.base.loadretry.LoadingAndRetryLayout

/**
 * Shows the content slot of the layout; posted when the caller is off the main thread.
 */
class LoadingRetryRunnable(private val layout: LoadingAndRetryLayout) : Runnable {
    override fun run() {
        layout.showOnly(layout.getContentView())
    }
}
