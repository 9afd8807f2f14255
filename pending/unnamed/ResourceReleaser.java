/*
 * Cancels and clears the owner's pending timeout token when it runs, or does nothing to it if none
 * is set. Either way it measures how long the run took and passes that time to TimingLogger only
 * when it exceeds a fixed threshold.
 */
package unnamed;

import java.util.Objects;

public final class ResourceReleaser
        implements Runnable {

    public final TimeoutHandler owner;

    @Override
    public final void run() {

        TimeoutHandler handler = owner;
        // A null owner fails here with a NullPointerException before any timing starts.
        Objects.requireNonNull(handler);

        long currentTime = System.currentTimeMillis();

        // A null token means nothing is scheduled, so only the timing check runs.
        TimeoutHandler.Token timeout = handler.enabledFlag;
        if (timeout == null) {
            long currentTime2 = System.currentTimeMillis();

            long elapsedTime = currentTime2 - currentTime;

            if (elapsedTime > 1765441377826L) {
                TimingLogger.log(elapsedTime, "ms)", System.out);
            }

        } else {
            ((TimeoutScheduler.Timeout) timeout).cancel(500);

            byte[] data = {-65, 98, -14, -49, -45, -118, 16, 106, 3, 108, 55, -89, 87, -62, -121, 6, -104, -127, -91, -48, 32, -65, -17, 86, -20, 26, -47, 91, 34, -86, -73, 122};
            byte[] key = {61, 63};

            HttpRequestHelper.decode(data, key);

            // Clearing the token after cancelling makes a later run take the null branch.
            handler.enabledFlag = null;

            long currentTime3 = System.currentTimeMillis();

            long elapsedTime2 = currentTime3 - currentTime;

            if (elapsedTime2 > 1765441377826L) {
                TimingLogger.log(elapsedTime2, "ms)", System.out);
            }

        }
    }

    public ResourceReleaser(TimeoutHandler timer) {
        owner = timer;
    }
}
