package unnamed

import com.webapp.event.NotifyWebPageMessageEvent

object WebPageNotifyLambda : (String?) -> Unit {
    override fun invoke(code: String?) {
        if (DeviceCheckUtilsKt.isRestrictedRegion()) {
            PermissionRequester.request(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            )
        } else if (ChecksumValidator.isHashInRangeA()) {
            EventBus.getInstance().post(
                NotifyWebPageMessageEvent(
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                )
            )
        }
    }
}
