package unnamed

import android.util.Log

/** Writes this text to the error log. */
fun String.logE() {
    Log.e("App", this)
}
