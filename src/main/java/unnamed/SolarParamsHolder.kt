package unnamed

/** The start's parameters (the app's original launch class), kept once known; null until something sets them. */
object SolarParamsHolder {
    @JvmStatic
    var params: Params? = null

    class Params(@JvmField val originalLaunchCls: Class<*>)
}
