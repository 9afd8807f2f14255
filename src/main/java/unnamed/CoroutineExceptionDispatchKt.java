/*
 * Routes a coroutine exception to every handler loaded at class initialization, then to the
 * current thread's uncaught-exception handler. A handler that throws does not stop the others: its
 * failure is reported to the thread's handler and the loop moves on.
 */
package unnamed;

import java.util.List;

import kotlin.ExceptionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;

import kotlinx.coroutines.CoroutineExceptionHandler;

import org.jetbrains.annotations.NotNull;

public final class CoroutineExceptionDispatchKt {
    /**
     * Loaded once when the class initializes and copied into a list, so every call sees the same
     * handlers in the loader's order.
     */
    public static final List<CoroutineExceptionHandler> handlers = SequencesKt.toList(
            SequencesKt.asSequence(
                    CoroutineHandlerLoader.load()));
    
    public static final void dispatchException(@NotNull CoroutineContext coroutineContext,
                                        @NotNull Throwable th) {
        for (CoroutineExceptionHandler coroutineExceptionHandler : handlers) {
            try {
                coroutineExceptionHandler.handleException(coroutineContext, th);
            } catch (Throwable e) {
                Thread currentThread = Thread.currentThread();
                Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
                        currentThread.getUncaughtExceptionHandler();
                Throwable th2;
                // If the handler rethrew the very exception it was given, that exception is
                // reported as is. Otherwise the handler's failure is wrapped, and the original is
                // attached as suppressed, so neither is lost.
                if (th == e) {
                    th2 = th;
                } else {
                    th2 = new RuntimeException(
                             "Exception while trying to handle coroutine exception", e);
                    ExceptionsKt.addSuppressed(th2, th);
                }
                uncaughtExceptionHandler.uncaughtException(currentThread,
                         th2);
            }
        }
        // Runs after the loop even when the list is empty, so the original exception always
        // reaches the thread's handler.
        Thread currentThread2 = Thread.currentThread();
        currentThread2.getUncaughtExceptionHandler()
                      .uncaughtException(currentThread2, th);
    }
}
