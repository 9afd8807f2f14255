/*
 * startCheck works only in a qualifying process. If the cached flag is unset, it sends a request
 * built from remoteKey. On code -1 it posts IncrementTask three minutes later; on any other code
 * it stores a true flag.
 */
package unnamed

import com.velvitra.pemgn.network.response.IResponse
import com.data.model.bean.PushBean

/**
 * Sends a report once, unless it was already sent; while the server answers
 * with code -1 the report is scheduled again after three minutes, up to five retries.
 */
object StartupChecker {

    @JvmField
    var initialized: Boolean = false
    @JvmField
    val primaryKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val secondaryKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    val remoteKey: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    var retryCount: Int = 0

    init {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }

    fun startCheck() {
        val processName: String = AppContextHolder.getProcessName()
        // Runs only when the process name is non-empty and lacks the decoded marker. An empty or
        // matching name falls to the else branch.
        if (processName.isNotEmpty() && (processName.contains(StringDecoder2.decode(byteArrayOf(), byteArrayOf())).not())) {

            // check if already sent
            if (CacheStore.getBoolean(secondaryKey, false)) {
                return
            }

            // The request target comes from formatting remoteKey, and the answer arrives
            // asynchronously through the IResponse callbacks below.
            DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(remoteKey))
                .send(object : IResponse<PushBean> {
                    override fun onSuccess(data: PushBean?) {
                        // The cast throws if data is null, because PushBean? is cast to a non-null
                        // PushBean.
                        val pushBean = data as PushBean
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        if (pushBean.code == -1) {
                            if (retryCount < 5) {
                                // The delay is 3 * 60 * 1000 = 180000 ms. Once retryCount reaches
                                // 5, nothing is posted and no flag is stored.
                                HandlerUtils.postDelayed(IncrementTask.INSTANCE, 3 * 60 * 1000L)
                            }
                        } else {
                            CacheStore.encode(StringDecoder2.decode(byteArrayOf(), byteArrayOf()), true)
                        }
                    }

                    // A failure stores nothing and schedules no retry.
                    override fun onFailure(code: String?, msg: String?) {
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
                    }
                })

        } else {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + processName
        }
    }

}
