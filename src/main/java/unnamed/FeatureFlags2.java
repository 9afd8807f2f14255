/*
 * Reads two kotlinx.coroutines system properties into static flags once, at class initialization.
 * It also merges a scope's context with an extra context, adding Dispatchers.Default when neither
 * supplies an interceptor.
 */
package unnamed;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import org.jetbrains.annotations.NotNull;

public final class FeatureFlags2 {

    /**
     * Initialized before DEBUG because static fields initialize in order; an unrecognized property
     * value makes class initialization fail.
     */
    public static final boolean instance = initForcedSchedulerValue();

    /** kotlinx.coroutines.debug: "on"/"" turn the debug mode on, "off" off, unset or "auto" follow the JVM's -ea. */
    public static final boolean DEBUG = initDebugValue();

    private static boolean initDebugValue() {
        String value = SpanUtils2.getSystemProperty("kotlinx.coroutines.debug");
        if (value == null || value.equals("auto")) {
            return FeatureFlags2.class.desiredAssertionStatus();
        }
        // Any other set value, such as "yes", gives false rather than an error.
        return value.isEmpty() || value.equals("on");
    }

    private static boolean initForcedSchedulerValue() {
        String value = SpanUtils2.getSystemProperty("kotlinx.coroutines.scheduler");
        // An unset property counts as enabled
        if (value == null) {
            return true;
        }
        switch (value) {
            case "":
            case "on":
                return true;
            case "off":
                return false;
            default:
                throw new IllegalStateException(
                        "System property 'kotlinx.coroutines.scheduler' has unrecognized value '" +
                                value + "'"
                );
        }
    }

    @NotNull
    public static CoroutineContext withDispatcher(@NotNull CoroutineScope scope, @NotNull CoroutineContext context) {
        // Example: an extra context carrying only a name adds no ContinuationInterceptor, so
        // Dispatchers.Default is appended; a result that equals Default is returned unchanged.
        CoroutineContext combined = scope.getCoroutineContext().plus(context);
        return combined != Dispatchers.getDefault()
                && combined.get(ContinuationInterceptor.Key) == null
                ? combined.plus(Dispatchers.getDefault()) : combined;
    }
}
