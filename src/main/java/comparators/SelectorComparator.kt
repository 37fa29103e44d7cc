package comparators

import util.AppUtils

import java.util.Comparator

internal class SelectorComparator<T>(
    private val keySelector: (T) -> Comparable<*>?
) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Ascending by the selected key; AppUtils.compareValues decides where null keys fall.
        return AppUtils.compareValues(keySelector(a), keySelector(b))
    }
}
