/*
 * Sends activity, service and broadcast launch requests to EventReporter8 with the context and a
 * channel code chosen for each kind. It does not start the intent itself.
 */
package unnamed

import android.content.Context
import android.content.Intent

internal class IntentLauncher(
    private val context: Context
) : NavigationInterceptor {

    override fun launchActivity(intent: Intent) {
        EventReporter8.reportIntent(
            context = context,
            intent = intent,
            channelCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun launchService(intent: Intent) {
        EventReporter8.reportIntent(
            context = context,
            intent = intent,
            channelCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }

    override fun launchBroadcast(intent: Intent) {
        EventReporter8.reportIntent(
            context = context,
            intent = intent,
            channelCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
