/*
 * Wraps a callback and value so onSuccess runs on whichever handler posts it.
 */
package unnamed

import com.velvitra.pemgn.network.response.IResponse

/**
 * 主线程响应分发：将缓存数据回调给请求方
 */
class ResponsePoster(
    private val callback: IResponse<Any>,
    private val data: Any?
) : Runnable {

    override fun run() {
        callback.onSuccess(data)
    }
}
