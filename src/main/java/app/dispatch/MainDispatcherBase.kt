package app.dispatch

import app.concurrent.DispatchBase
import app.concurrent.DispatchMarker

/**
 * Sealed, so subclasses such as HandlerCallbackTarget must live in this package and module.
 */
internal sealed class MainDispatcherBase : DispatchBase(), DispatchMarker
