/*
 * Resolves, once during class initialisation, the canonical names of two Kotlin coroutine runtime
 * classes by loading them with Class.forName. Each lookup catches any Throwable and wraps it as a
 * kotlin Result failure. A failure is replaced by a fixed class-name string, so each field holds a
 * name whether or not the class can be loaded.
 */
package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

public final class CoroutineClassProbe {

    public static final String baseContinuationClassName;
    public static final String stackTraceRecoveryClassName;

    static {
        Object obj;
        try {
            Result.Companion companion = Result.Companion;
            String name = Class.forName("kotlin.coroutines.jvm.internal.BaseContinuationImpl").getCanonicalName();
            obj = name;
        } catch (Throwable th) {
            Result.Companion companion2 = Result.Companion;
            obj = ResultKt.createFailure(th);
        }
        // Only a failure is swapped for the literal; a successful lookup keeps the name reported
        // by the loaded class.
        if (obj instanceof Result.Failure) {
            obj = "kotlin.coroutines.jvm.internal.BaseContinuationImpl";
        }
        baseContinuationClassName = (String) obj;
        Object obj2;
        try {
            Result.Companion companion3 = Result.Companion;
            String name2 = Class.forName("\u6cef\u9753\u58ef\u538e\u94cc\u7833\u77ce").getCanonicalName();
            obj2 = name2;
        } catch (Throwable th2) {
            Result.Companion companion4 = Result.Companion;
            obj2 = ResultKt.createFailure(th2);
        }
        if (obj2 instanceof Result.Failure) {
            obj2 = "kotlinx.coroutines.internal.StackTraceRecoveryKt";
        }
        stackTraceRecoveryClassName = (String) obj2;
    }
}
