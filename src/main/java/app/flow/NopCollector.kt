/*
 * A collector that accepts and discards every emitted value.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

internal object NopCollector:  FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { }
}
