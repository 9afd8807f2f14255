/*
 * Orders AdPriceItem elements by descending price by comparing the second argument's price against
 * the first's.
 */
package unnamed

import kotlin.comparisons.compareValues

// Sorts by price, highest first
class PriorityComparator2<T : Any?> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Any element that is not an AdPriceItem throws ClassCastException.
        return compareValues((o2 as AdPriceItem).price, (o1 as AdPriceItem).price)
    }

}
