/*
 * Completion handler that removes the posted runnable from the target's handler, whatever
 * throwable it receives.
 */
package app.dispatch

internal class RemoveCallbackAction(
    private val owner: HandlerCallbackTarget,
    private val block: Runnable
) : (Throwable?) -> Unit {
    override fun invoke(p1: Throwable?) {
        owner.handler.removeCallbacks(block)
    }
}
