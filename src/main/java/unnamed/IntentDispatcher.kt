package unnamed

import android.content.Intent

class IntentDispatcher {

    /** Told when an intent arrives, is updated or is cleared. */
    interface IntentCallback {
        fun onIntentReceived(intent: Intent?)

        fun onIntentUpdated(intent: Intent?)

        fun onIntentCleared(intent: Intent?)
    }
}
