/*
 * Exposes a LoadMoreHandler to code that wires load-more behaviour.
 */
package app.list.interaction

interface LoadMoreProvider {
    fun loadMoreHandler(): LoadMoreHandler
}
