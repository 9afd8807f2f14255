/*
 * Suspending wrapper that forwards a value to an optional callback and does nothing when it is
 * null.
 */
package unnamed

class TickCallbackLambda(
    private val onTick: ((Int) -> Unit)?,
) {
    suspend operator fun invoke(value: Int) {
        onTick?.invoke(value)
    }
}
