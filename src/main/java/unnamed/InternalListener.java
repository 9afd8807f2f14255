/*
 * Declares a Job that also receives an onCancel callback with an InternalCancellable; the
 * error-level Kotlin deprecation makes Kotlin references to it fail to compile.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;

@kotlin.Deprecated(
        level = DeprecationLevel.ERROR,
        message = "This is internal API and may be removed in the future releases"
)
public interface InternalListener extends Job {
    void onCancel(@NotNull InternalCancellable cancellable);
}
