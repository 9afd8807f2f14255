package unnamed

import io.reactivex.functions.Consumer

object ExpiryCheckConsumer : Consumer<Long> {
    override fun accept(t: Long) {
        val key = EncodedTextHolder.decodedTextB
        val lastTime = CacheStore.decodeLong(key, 0L)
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

        NotificationHelper2.start(AppContextHolder.getApp())

        CacheStore.instance.encode(key, nowTime)
    }
}
