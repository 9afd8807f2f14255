/*
 * Encodes a Bitmap as JPEG at quality 50, Base64-encodes the bytes and sends them to the web side
 * inside a one-field JSON object through the dsbridge CompletionHandler.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Base64

import java.io.ByteArrayOutputStream

import org.json.JSONException
import org.json.JSONObject

import wendu.dsbridge.CompletionHandler

/**
 * 图片结果处理器
 *
 * 简要作用：接收 Bitmap，
 * 进行 JPEG 编码、Base64 封装为 JSON 后回调 Web 端。
 */
class BitmapResultHandler(
    @JvmField val handler: CompletionHandler<String>
) : BitmapListenerHolder.BitmapListener {

    override fun onBitmapReady(bitmap: Bitmap) {
        val testStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, testStream)
        // This first encoding only decides whether to go on; its bytes are not used afterwards.
        testStream.toByteArray() ?: return

        val jsonObject = JSONObject()
        try {
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
            val byteArray = outputStream.toByteArray() ?: return
            // Base64.DEFAULT inserts line breaks into long output, so the stored value spans
            // several lines.
            jsonObject.put(
                StringDecoder2.decode(byteArrayOf(), byteArrayOf()),
                Base64.encodeToString(byteArray, Base64.DEFAULT)
            )
            handler.complete(jsonObject.toString())
        } catch (e: JSONException) {
            // A JSONException is only logged, so in that case the web callback is never completed.
            e.printStackTrace()
        }
    }
}
