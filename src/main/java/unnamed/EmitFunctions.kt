/*
 * Holds one shared suspend lambda that passes each value straight to the collector's emit.
 */
package unnamed

object EmitFunctions {
    @JvmField
    val emitFunction: suspend (FlowCollector<Any?>, Any?) -> Unit =
        { collector, value -> collector.emit(value) }
}
