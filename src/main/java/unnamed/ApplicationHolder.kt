package unnamed

import android.content.Context

/**
 * The app's event reporting once consent is given: launch() sends the start state the reporter kept back,
 * flush() sends the events that wait in its sender.
 */
class ApplicationHolder private constructor(context: Context) {
    private val reporter = EventReporter7.getInstance(context)

    fun launch() {
        reporter.flushPending()
    }

    fun flush() {
        reporter.sender.flush()
    }

    companion object {
        @Volatile
        private var instance: ApplicationHolder? = null

        @JvmStatic
        fun getInstance(context: Context): ApplicationHolder =
            instance ?: synchronized(this) { instance ?: ApplicationHolder(context.applicationContext).also { instance = it } }
    }
}
