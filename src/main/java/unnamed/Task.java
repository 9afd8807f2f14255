/*
 * Runnable base class that carries a submission time and a callback context.
 */
package unnamed;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public abstract class Task implements Runnable {

    @JvmField
    public long submissionTime;

    @JvmField
    @NotNull
    public AdCallback9 taskContext;

    public Task(long submissionTime, @NotNull
            AdCallback9 taskContext) {
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    /**
     * Defaults to submission time 0 and the shared NullCallbacks.INSTANCE, so taskContext is never
     * null.
     */
    public Task() {
        this(0, NullCallbacks.INSTANCE);
    }
}
