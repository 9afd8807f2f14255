/*
 * Declares a coroutine Job that also exposes the CancellationException for its cancellation,
 * marked so Kotlin callers get a compile error when they use it.
 */
package unnamed;

import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;

@kotlin.Deprecated(
   level = DeprecationLevel.ERROR,
   message = "This is internal API and may be removed in the future releases"
)
public interface InternalCancellable extends Job {
   @NotNull
   CancellationException getCancellation();
}
