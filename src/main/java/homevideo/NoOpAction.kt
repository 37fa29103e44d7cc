/*
 * A shared no-argument callback that does nothing when invoked.
 */
package homevideo

internal object NoOpAction: () -> Unit {
    override fun invoke() {
    }
}
