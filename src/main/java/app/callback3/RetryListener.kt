/*
 * A single callback fired when the VIP status has changed.
 */
package app.callback3

interface RetryListener {
    fun onVipChanged()
}
