/*
 * Accumulates elapsed time over start and pause intervals, logging each step at level 4 when a
 * LogWriter is given. start records a timestamp; pause adds the span since it to elapsedTime and
 * resets startTime to -1, so each pause counts only after a start.
 */
package unnamed;

import android.os.SystemClock;

public class DurationTimer {
    public final LogWriter logger;
    public final String name;
    public long startTime = -1;
    public long elapsedTime = 0;

    public DurationTimer(LogWriter logger, String name) {
        this.logger = logger;
        this.name = name;
    }

    public void start(long startTime) {
        this.startTime = startTime;
        if (logger != null) {
            logger.log(4, "[DurationEvent:{}] Start at:{}", name, startTime);
        }
    }

    public void pause(long endTime) {
        // Skipped when unstarted (startTime -1) or endTime is non-positive; for example,
        // start(100) then pause(250) adds 150.
        if (endTime > 0 && this.startTime > 0) {
            if (logger != null) {
                logger.log(4, "[DurationEvent:{}] Pause at:{}", name, endTime);
            }
            // An end time not after the start falls back to the current clock
            if (endTime <= this.startTime) {
                endTime = SystemClock.elapsedRealtime();
            }

            this.elapsedTime += (endTime - this.startTime);
            this.startTime = -1;
        }
    }

}
