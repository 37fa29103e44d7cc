/*
 * Runnable that resumes the held CancellableContinuation with Unit. HandlerCallbackTarget serves
 * as the dispatcher receiver of resumeUndispatched, so the resume runs in place instead of being
 * dispatched again.
 */
package app.dispatch

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi

internal class ActionRunnable(
    private val dispatcher: CancellableContinuation<Unit>,
    private val continuation: HandlerCallbackTarget
) : Runnable {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() {
        with(dispatcher) { continuation.resumeUndispatched(Unit) }
    }
}
