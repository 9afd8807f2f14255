/*
 * Base for request tasks whose subclasses supply dispatching to a closed channel, release, handle
 * creation and result fetching.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseRequestTask extends AbstractTaskBase {
    /**
     * Default preparation hook does nothing; subclasses override it only when needed.
     */
    public void prepare() {

    }
    public abstract void dispatch(@NotNull ClosedChannel<?> channel);

    public abstract void release();

    @Nullable public abstract AdResult2 createHandle(@Nullable AbstractTaskBase.UndeliveredHandler onUndeliveredElement);

    @Nullable public abstract Object fetchResult();


}
