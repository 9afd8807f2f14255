package unnamed

import android.app.Activity
import android.view.ViewGroup

/**
 * Runnable that tracks an event, then shows a banner in the container view.
 *
 * @param message    Text passed to the tracker and to the banner.
 * @param position   Position, passed on as a string.
 * @param activity   The host activity.
 * @param container  Target ViewGroup for the banner.
 * @param caller     Listener passed to the banner loader.
 */
class PopupShowTask(
    @JvmField val message: String,
    @JvmField val position: Int,
    @JvmField val activity: Activity,
    @JvmField val container: ViewGroup?,
    @JvmField val caller: AdListener2?
) : Runnable {

    override fun run() {
            val text = message
            trackEvent(StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), text, StringDecoder2.decode(byteArrayOf(), byteArrayOf(),), position.toString())
            val tag = AdLoader3.TAG
            val suffixed = (text + StringDecoder2.decode(byteArrayOf(), byteArrayOf(),))
            AdLoader3.showBannerAd(activity, text, container, null, caller, false, false, position.toString())
    }
}
