package unnamed

/** The hidden string of these bytes (same as [StringDecoder2.decode]). */
fun ByteArray.decode(key: ByteArray): String = StringDecoder2.decode(this, key)
