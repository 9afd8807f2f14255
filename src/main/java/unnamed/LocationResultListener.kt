package unnamed

import com.ixdevan.xgwlq.web.CustomWebInterface
import wendu.dsbridge.CompletionHandler

/** Hands a located point (latitude, longitude) to the page. */
class LocationResultListener(@JvmField val handler: CompletionHandler<String?>) : (Pair<*, *>) -> Unit {
    override fun invoke(pos: Pair<*, *>) {
        CustomWebInterface.updateLocationCallback(handler, pos)
    }
}
