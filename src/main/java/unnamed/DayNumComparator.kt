/*
 * Sorts StyleDay values by ascending dayNum using compareValues.
 */
package unnamed

import unnamed.ScheduleConfig.ScheduleGroup.StyleDay

internal class DayNumComparator : Comparator<StyleDay> {
    override fun compare(o1: StyleDay, o2: StyleDay)= compareValues(o1.dayNum,o2.dayNum)
}
