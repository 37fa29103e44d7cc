/*
 * Sealed base for main-thread coroutine dispatchers that also implements the coroutines Delay
 * interface, imported under aliases; it needs the internal API opt-in.
 */
package app.dispatch

import kotlinx.coroutines.Delay as DispatchMarker
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher as DispatchBase

@OptIn(InternalCoroutinesApi::class)
internal sealed class MainDispatcherBase : DispatchBase(), DispatchMarker
