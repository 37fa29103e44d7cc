/*
 * Base for slots that report whether they accept a given flow.
 */
package app.flow

import kotlinx.coroutines.flow.Flow

abstract class Slot<F> {
    abstract fun accept(flow: Flow<*>): Boolean
}
