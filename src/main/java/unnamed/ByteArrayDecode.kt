package unnamed

/** The hidden string of these bytes (same as [StringDecoder2.decode]). */
fun ByteArray.decode(key: ByteArray): String = StringDecoder2.decode(this, key)

/** The same decoder called as a plain function (RandomDelayObserver). */
@JvmName("decodePlain")
fun decode(data: ByteArray, key: ByteArray): String = StringDecoder2.decode(data, key)
