/*
 * Keeps one process-wide set of flag bits, and addFlags ORs new bits into it using
 * compare-and-set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public class FlagHolder {
    public static final AtomicReference<Long> flags = new AtomicReference<>(0L);

    public static void addFlags(long flag) {
        // Gives up after five failed compare-and-set attempts
        for (int i = 0; i < 5; i++) {
            Long old = flags.get();
            // For example, old 0b01 with flag 0b10 gives 0b11, and bits that are already set stay
            // set.
            long newFlags = old | flag;
            if (flags.compareAndSet(old, newFlags)) {
                return;
            }
        }
    }
}
