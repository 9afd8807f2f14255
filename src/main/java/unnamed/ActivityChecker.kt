package unnamed

import java.util.Calendar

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
}
