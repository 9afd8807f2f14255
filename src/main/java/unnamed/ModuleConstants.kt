package unnamed

/**
 * Holds two mutable JVM-static name strings that are set when the object first loads.
 */
object ModuleConstants {

    @JvmField
    var moduleName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    @JvmField
    var functionName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

}
