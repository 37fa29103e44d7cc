/*
 * The companion Key lets code fetch the stored failure from a context with
 * context[FailureContextElement].
 */
package app.flow

import kotlin.coroutines.CoroutineContext

/**
 * Context element that carries an [exception].
 */
internal class FailureContextElement(val exception: Throwable) : CoroutineContext.Element {
    companion object Key : CoroutineContext.Key<FailureContextElement>

    override val key: CoroutineContext.Key<*>
        get() =
            Key

}
