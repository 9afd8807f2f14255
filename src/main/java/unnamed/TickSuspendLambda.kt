/*
 * Adapts a nullable Int callback into a suspend lambda; null ignores ticks.
 */
package unnamed

internal fun tick(onTick: ((Int) -> Unit)?): suspend (Int) -> Unit = { i ->
    if (onTick != null) {
        onTick.invoke(i)
    }
}
