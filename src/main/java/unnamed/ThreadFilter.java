package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Names (and name prefixes) of system threads left out of the all-threads stacks of a crash report. */
public final class ThreadFilter {
    public static final Set<String> instance = Collections.unmodifiableSet(new HashSet<>(java.util.Arrays.asList(
            "FinalizerDaemon", "FinalizerWatchdogDaemon", "HeapTaskDaemon", "ReferenceQueueDaemon",
            "Signal Catcher", "Binder:", "Jit thread pool", "Profile Saver")));
}
