/*
 * Orders comparables ascending via compareTo; reversed() returns ReverseOrderComparator, whose
 * reversed() returns this back.
 */
package comparators

import java.util.Comparator

internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }

    override fun reversed(): Comparator<Comparable<Any>> = ReverseOrderComparator
}
