/*
 * Holds two strings, PREFIX and SUFFIX, computed once on first access. Because initialisers run in
 * text order, the init block runs after both are set, evaluates three more strings and discards
 * them.
 */
package unnamed

object ResourceStrings {
    @JvmField
    val PREFIX = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val SUFFIX = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

    init {
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
