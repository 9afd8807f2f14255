/*
 * A no-argument function object that finishes the given activity when invoked.
 */
package unnamed

import android.app.Activity

/** Closes the screen. */
class CloseActivityAction(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
