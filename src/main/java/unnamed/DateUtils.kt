/*
 * Returns local midnight, in epoch milliseconds, for the day of the instant held by base, without
 * modifying base.
 */
package unnamed

import java.util.Calendar

fun startOfDayMillis(base: Calendar): Long {
    val c = Calendar.getInstance()
    c.timeInMillis = base.timeInMillis
    c[Calendar.HOUR_OF_DAY] = 0
    c[Calendar.MINUTE] = 0
    c[Calendar.SECOND] = 0
    c[Calendar.MILLISECOND] = 0
    return c.timeInMillis
}
