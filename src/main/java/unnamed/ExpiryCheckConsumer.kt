package unnamed

import io.reactivex.functions.Consumer
import unnamed.StringDecoder2.decode

object ExpiryCheckConsumer : Consumer<Long> {
    override fun accept(t: Long) {
        val key = EncodedTextHolder.encodedTextB
        val lastTime = CacheStore.getLong(key, 0L)
        val nowTime = System.currentTimeMillis()

        if (nowTime - lastTime < EncodedTextHolder.timeoutMillis) {
            decode(byteArrayOf(),byteArrayOf())
            AndroidUtils.formatDate(lastTime)

            decode(byteArrayOf(),byteArrayOf())
            AndroidUtils.formatDate(nowTime)

            decode(byteArrayOf(),byteArrayOf())

            return
        }

        decode(byteArrayOf(),byteArrayOf())
        AndroidUtils.formatDate(lastTime)

        decode(byteArrayOf(),byteArrayOf())
        AndroidUtils.formatDate(nowTime)

        decode(byteArrayOf(),byteArrayOf())

        NotificationHelper2.instance.start(AppContextHolder.getApp())

        CacheStore.instance.encode(key, nowTime)
    }
}
