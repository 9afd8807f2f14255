/*
 * Holds a Runnable together with a Handler bound to the main thread's Looper.
 */
package unnamed

import android.os.Handler
import android.os.Looper

class CheckTaskHandler(val checkTask: Runnable) {
    val handler: Handler = Handler(Looper.getMainLooper())

}
