package app.sink

/**
 * Gives the store that events are collected in.
 */
interface IEventSink {
    fun createStore(): Any
}
