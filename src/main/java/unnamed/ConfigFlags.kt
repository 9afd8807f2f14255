/*
 * Global on/off flag, false until some code sets it.
 */
package unnamed

object ConfigFlags {
    @JvmField
    var enabled: Boolean = false
}
