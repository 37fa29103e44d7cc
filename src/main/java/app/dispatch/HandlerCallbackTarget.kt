package app.dispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainCoroutineDispatcher
import kotlin.coroutines.CoroutineContext

/**
 * Dispatches to the thread of [handler]. Delays are posted to the handler and their runnable is
 * removed again when the waiting coroutine is cancelled. The immediate form runs the block in
 * place when already on the handler's thread.
 */
internal class HandlerCallbackTarget private constructor(
    val handler: Handler,
    private val name: String?,
    private val invokeImmediately: Boolean
) : MainDispatcherBase() {

    constructor(handler: Handler, name: String? = null) : this(handler, name, false)

    override val immediate: MainCoroutineDispatcher =
        if (invokeImmediately) this else HandlerCallbackTarget(handler, name, true)

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        return !invokeImmediately || Looper.myLooper() != handler.looper
    }

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (!handler.post(block)) {
            cancelOnRejection(context, block)
        }
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = ActionRunnable(continuation, this)
        if (handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))) {
            continuation.invokeOnCancellation(RemoveCallbackAction(this, block))
        } else {
            cancelOnRejection(continuation.context, block)
        }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        if (handler.postDelayed(block, timeMillis.coerceAtMost(MAX_DELAY))) {
            return DisposableHandle { handler.removeCallbacks(block) }
        }
        cancelOnRejection(context, block)
        return DisposableHandle { }
    }

    // A handler whose looper has quit refuses posts: the job is cancelled and the block runs on IO.
    private fun cancelOnRejection(context: CoroutineContext, block: Runnable) {
        context[Job]?.cancel(CancellationException("The task was rejected, the handler underlying the dispatcher '$this' was closed"))
        Dispatchers.IO.dispatch(context, block)
    }

    override fun toString(): String {
        val str = name ?: handler.toString()
        return if (invokeImmediately) "$str.immediate" else str
    }

    override fun equals(other: Any?): Boolean =
        other is HandlerCallbackTarget && other.handler == handler && other.invokeImmediately == invokeImmediately

    override fun hashCode(): Int = System.identityHashCode(handler) xor if (invokeImmediately) 1231 else 1237

    private companion object {
        // Longer delays would overflow the handler's uptime arithmetic.
        const val MAX_DELAY = Long.MAX_VALUE / 2
    }
}
