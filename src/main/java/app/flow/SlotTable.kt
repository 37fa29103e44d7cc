/*
 * Holds a nullable array of slots plus size and version counters.
 */
package app.flow

abstract class SlotTable<S : Slot<*>> {
    var slots: Array<S>? = null
    var size: Int = 0
    var version: Int = 0
}
