package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

/**
 * A completion handler bound to the job it watches (give it to the job's invokeOnCompletion): the job calls it with
 * the cause it ended with, and {@link #cancel(Throwable)} does the handler's work.
 */
public abstract class AbstractCoroutine<J extends Job> implements Function1<Object, Object> {
    public final J job;

    public AbstractCoroutine(J job) {
        this.job = job;
    }

    public abstract void cancel(Throwable cause);
}
