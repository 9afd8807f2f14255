/*
 * Calls onCancel when the flow ends with a non-null cause, otherwise onFinish; either callback may
 * be null.
 */
package unnamed

internal class CancelOrFinishHandler(private val onCancel:(() -> Unit)?,private val onFinish:(() -> Unit)?) {
    suspend fun invoke(flow: FlowCollector<Int>, cause: Throwable?) {
        if (cause != null){
            onCancel?.invoke()
        }else{
            onFinish?.invoke()
        }
    }
}
