/*
 * Holds two decoded string keys, computed once on first access; the init block discards its
 * decoded result.
 */
package unnamed

/**
 * 字符串常量
 */
object StringConstants3 {

    @JvmField
    val KEY_PRIMARY: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val KEY_SECONDARY: String = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    init {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
