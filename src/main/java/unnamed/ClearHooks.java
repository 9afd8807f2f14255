package unnamed;

import androidx.annotation.NonNull;

/** Hooks that clear a pooled object before it is reused. */
public final class ClearHooks {
    private ClearHooks() {
    }

    public interface Clearable {
        void clearTarget(@NonNull Object target);
    }
}
