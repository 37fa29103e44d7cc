/*
 * Orders items descending by the selected key; swapping compareValues' arguments puts null keys
 * last.
 */
package comparators


import java.util.Comparator

internal class SelectorReverseComparator<T>(
    private val keySelector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(keySelector(b), keySelector(a))
    }
}
