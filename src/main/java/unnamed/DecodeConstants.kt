package unnamed

class DecodeConstants {
    companion object {
        // Decoded once when the class is loaded; the results are not kept.
        init {
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
            StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
