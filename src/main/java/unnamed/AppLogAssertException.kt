/*
 * Exception whose printStackTrace writes one "AppLog assert failed" line, and any cause, to
 * LoggerFactory's log writer instead of printing a trace.
 */
package unnamed

/** for AppLog debug. */
class AppLogAssertException : Throwable() {
    override fun printStackTrace() {
        // Prefers the cause's message, then the top stack frame, then a fixed text.
        var message =
            (if (cause == null) null
            else cause!!.message)
                ?: if (stackTrace.size > 0) stackTrace[0].toString() else "function interrupt"
        LoggerFactory.getLogWriter()
            .log("AppLog assert failed: $message", cause)
    }
}
