/*
 * Selects use-case attach records that are both active and attached; callers share the single
 * stateless INSTANCE as the filter.
 */
package unnamed;

import androidx.camera.core.impl.UseCaseAttachState;

public final class ActiveAttachedFilter implements UseCaseAttachState.AttachStateFilter {
    public static final ActiveAttachedFilter INSTANCE = new ActiveAttachedFilter();

    @Override
    public final boolean filter(UseCaseAttachState.UseCaseAttachInfo it) {
        return it.getActive() && it.getAttached();
    }
}
