/*
 * Holds one decoded string, exposed to Java as a static field.
 */
package unnamed

object AppConstants {
    @JvmField
    val CONFIG_KEY = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
