/*
 * Invokes the optional onFinish callback and ignores the cause; a null callback does nothing.
 */
package unnamed

internal suspend fun FlowCollector<Int>.finishSuspendLambda(cause: Throwable?, onFinish: (() -> Unit)?) {
    onFinish?.invoke()
}
