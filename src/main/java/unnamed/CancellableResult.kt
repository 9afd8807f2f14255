/*
 * Pairs a result with the handler for its cancellation; toString labels it
 * CompletedWithCancellation.
 */
package unnamed

internal data class CancellableResult(
    @JvmField val result: Any?,
    @JvmField val onCancellation: (cause: Throwable) -> Unit
) {
    override fun toString(): String =
        "CompletedWithCancellation(result=$result, onCancellation=$onCancellation)"
}
