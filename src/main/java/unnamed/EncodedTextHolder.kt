/*
 * Holds two decoded text keys, a 15-minute timeout (15 * 60 * 1000 = 900000 ms) and a shared
 * Disposable slot, and encodeValue stores a Long in CacheStore under encodedTextB.
 */
package unnamed

import io.reactivex.disposables.Disposable

object EncodedTextHolder {
    val encodedTextA = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    val encodedTextB = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    const val timeoutMillis: Long = 15 * 60 * 1000
    var disposable: Disposable? = null

    fun encodeValue(value: Long) {
        val payload = value
        CacheStore.instance.encode(encodedTextB, payload)
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
