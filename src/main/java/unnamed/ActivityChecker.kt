package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Day checks on stored times (first launch, last launch). */
object ActivityChecker {
    /** Whether [time] (ms) falls on today's calendar day. */
    @JvmStatic
    fun isSameDay(time: Long): Boolean {
        val now = Calendar.getInstance()
        val then = Calendar.getInstance().apply { timeInMillis = time }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) &&
            now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }

    /** Whether [time] (ms) lies before today (a once-a-day record has run out). */
    @JvmStatic
    fun isExpired(time: Long): Boolean = !isSameDay(time)

    /** The date format of [pattern] (day keys are today's date in it). */
    @JvmStatic
    fun parseDay(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())

    /** Today's date in [format]: the key of things kept once a day. */
    @JvmStatic
    fun formatDay(format: SimpleDateFormat): String = format.format(Date())
}
