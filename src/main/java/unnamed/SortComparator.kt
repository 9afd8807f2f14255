/*
 * Orders style items by ascending sort value, using compareValues.
 */
package unnamed

import unnamed.ScheduleConfig.ScheduleGroup.StyleDay.StyleItem

class SortComparator<T> : Comparator<StyleItem> {
    override fun compare(o1: StyleItem, o2: StyleItem): Int {
        return compareValues(o1.sort, o2.sort)
    }
}
