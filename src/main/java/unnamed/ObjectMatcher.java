package unnamed;

import androidx.annotation.Nullable;

/**
 * Interface to determine if a given object meets matcher criteria.
 */
public interface ObjectMatcher {
    /**
     * Checks if input object meets matcher criteria.
     */
    boolean matches(@Nullable Object object);
}
