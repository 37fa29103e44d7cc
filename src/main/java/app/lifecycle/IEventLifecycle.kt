package app.lifecycle

/**
 * End-of-life hooks of an event collector: write out what is pending, then let go of it.
 */
interface IEventLifecycle {
    fun flush()
    fun release()
}
