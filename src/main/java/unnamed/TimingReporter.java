/*
 * Callback that receives an operation's elapsed milliseconds and its non-null name.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface TimingReporter {
    void report(long elapsedMs, @NonNull String operation);
}
