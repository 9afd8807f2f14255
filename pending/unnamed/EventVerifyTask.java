/*
 * Retries verification of one named event against a config, and once enough checks fail in a row
 * it records the event as failed in a store built from the config's storage. The schedule methods
 * give one one-second interval, a one-second timeout and unconditional retry.
 */
package unnamed;

public class EventVerifyTask extends BaseRetryTask {

    public final RecordStore store;

    public final VerifyConfig config;

    public int retryCount = 0;

    public final String eventName;

    // Counts consecutive failed verifications and marks the event once more than three fail.
    @Override
    public boolean execute() {
        if (VerifyUtils.verify(this.config, null, this.eventName)) {
            this.retryCount = 0;
        } else {
            this.retryCount++;
        }
        // Tracing four failures in a row: the count goes 1, 2, 3, 4, and 4 is the first value
        // above 3; every later failure marks the event again.
        if (this.retryCount > 3) {
            this.store.markEvent(false, this.eventName);
        }

        // Returns true whether or not verification passed.
        return true;
    }

    @Override
    public long[] getRetryIntervals() {
        return new long[]{1000L};
    }

    @Override
    public long getTimeout() {
        return 1 * 1000;
    }

    @Override
    public String getName() {
        return "RangersEventVerify";
    }

    @Override
    public boolean shouldRetry() {
        return true;
    }


    public EventVerifyTask(VerifyConfig config, String eventName) {
        super(config);
        this.eventName = eventName;


        this.config = config;
        this.store = RecordStore.create(config.storage.getInstance());
    }
}
