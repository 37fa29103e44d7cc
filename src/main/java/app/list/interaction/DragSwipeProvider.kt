/*
 * Exposes a DragSwipeAdapter to code that needs drag or swipe support.
 */
package app.list.interaction

interface DragSwipeProvider {
    fun dragSwipeAdapter(): DragSwipeAdapter
}
