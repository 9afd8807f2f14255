/*
 * Implements IntentDispatcher.IntentCallback with three empty handlers, so every intent event,
 * null included, is ignored.
 */
package unnamed

import android.content.Intent

class EmptyIntentCallback: IntentDispatcher.IntentCallback {

    override fun onIntentReceived(intent: Intent?) {
    }

    override fun onIntentUpdated(intent: Intent?) {
    }

    override fun onIntentCleared(intent: Intent?) {
    }

}
