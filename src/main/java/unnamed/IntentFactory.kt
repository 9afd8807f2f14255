package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/** Builds the start copy's launch intents: the page named by its class, with the source action and extra. */
class IntentFactory {

    /** Null when [className] is empty. */
    fun createIntent(context: Context, className: String, action: String, extra: String?): Intent? {
        if (className.isEmpty()) return null
        val intent = Intent().setComponent(ComponentName(context.packageName, className))
        intent.putExtra(EXTRA_ACTION, action)
        if (extra != null) intent.putExtra(EXTRA_SOURCE, extra)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }

    companion object {
        const val EXTRA_ACTION = "launch_action"
        const val EXTRA_SOURCE = "launch_source"

        @JvmField
        val instance = IntentFactory()
    }
}
