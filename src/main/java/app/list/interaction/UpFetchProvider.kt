/*
 * Exposes an UpFetchHandler to code that wires up-fetch behaviour.
 */
package app.list.interaction

interface UpFetchProvider {
    fun upFetchHandler(): UpFetchHandler
}
