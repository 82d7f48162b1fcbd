/*
 * Orders comparables naturally when order is 0 and reversed for any other value; the shared
 * ascending and descending instances cover both.
 */
package util.order

import java.util.Comparator

class OrderComparator(
    private val order: Int
): Comparator<Comparable<Any>> {

    companion object {
        @JvmField
        val ascending: OrderComparator = OrderComparator(0)
        @JvmField
        val descending: OrderComparator = OrderComparator(1)
    }

    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        if (order == 0) {
            return a.compareTo(b)
        }
        return b.compareTo(a)
    }

    /**
     * Returns the shared opposite instance, so ascending.reversed() is descending.
     */
    override fun reversed(): Comparator<Comparable<Any>> {
        return if (this.order != 0) {
            ascending
        } else {
            descending
        }
    }

}
