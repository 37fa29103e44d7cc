package app.dispatch

import app.concurrent.MainDispatcherTarget

/**
 * Posted to the handler, and resumes the continuation with Unit when the runnable runs.
 */
private class ActionRunnable(
    private val dispatcher: MainDispatcherTarget,
    private val continuation: HandlerCallbackTarget
) : Runnable {
    override fun run() {
        dispatcher.resumeOn(continuation, Unit)
    }
}
