/*
 * Emits a value only when more than thresholdMillis of wall-clock time has passed since the last
 * emitted value, and drops the rest.
 */
package app.click

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun Flow<Any?>.throttleFirst(thresholdMillis: Long): Flow<Any?> {
    return flow {
        var lastTime = 0L
        collect { value ->
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastTime > thresholdMillis) {
                lastTime = currentTime
                emit(value)
            }
        }
    }
}
