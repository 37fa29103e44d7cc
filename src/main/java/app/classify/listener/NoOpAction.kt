package app.classify.listener

/**
 * Does nothing when invoked; fills any required () -> Unit slot.
 */
object NoOpAction : (() -> Unit) {
    override fun invoke() {
    }
}
