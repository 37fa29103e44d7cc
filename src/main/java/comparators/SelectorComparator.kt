package comparators


import java.util.Comparator

internal class SelectorComparator<T>(
    private val keySelector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Ascending by the selected key; compareValues puts null keys first.
        return compareValues(keySelector(a), keySelector(b))
    }
}
