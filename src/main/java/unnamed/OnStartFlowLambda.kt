/*
 * Runs the optional onStart callback as a FlowCollector extension, emitting nothing.
 */
package unnamed

class OnStartFlowLambda(
    private val onStart: (() -> Unit)?
) {
    suspend operator fun FlowCollector<Int>.invoke(){
        onStart?.invoke()
    }
}
