/*
 * Abstract coroutine base that passes the given job straight to the AbstractCoroutine constructor.
 */
package unnamed;

import kotlinx.coroutines.Job;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractWrapper<J extends Job> extends AbstractCoroutine<J> {
    public AbstractWrapper(@NotNull J job) {
        super(job);
    }
}
