package unnamed

import android.util.Log

/** A trace line of the start flow in the log. */
object TraceLog {
    @JvmStatic
    fun record(tag: String, message: String) {
        Log.i(tag, message)
    }
}
