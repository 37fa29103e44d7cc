/*
 * Turns this view's clicks into a Flow of Unit, installing the listener on collection and removing
 * it on cancellation.
 */
package app.click

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal fun View.debounceClick(): Flow<Unit> = callbackFlow {
    setOnClickListener(ClickDispatcher(this@callbackFlow, 0))
    awaitClose {
        setOnClickListener(null)
    }
}
