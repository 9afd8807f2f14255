/*
 * Ignores its `code` argument. In a restricted region it requests a permission with two decoded
 * strings. Otherwise, if the hash check passes, it posts a `NotifyWebPageMessageEvent` to the
 * default `EventBus`, and in any other case it does nothing.
 */
package unnamed

import com.ixdevan.fetrb.NotifyWebPageMessageEvent
import org.greenrobot.eventbus.EventBus

object WebPageNotifyLambda : (String?) -> Unit {
    override fun invoke(code: String?) {
        if (isRestrictedRegion()) {
            PermissionRequester.request(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (ChecksumValidator.isHashInRangeA()) {
            EventBus.getDefault().post(
                NotifyWebPageMessageEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
            )
        }
    }
}
