/*
 * Orders comparables descending by calling b.compareTo(a); reversed() returns
 * NaturalOrderComparator, the ascending counterpart.
 */
package comparators

import java.util.Comparator

internal object ReverseOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
