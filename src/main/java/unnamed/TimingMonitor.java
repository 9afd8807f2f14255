package unnamed;

/** Starts a built statistics request (ApiRequester) and answers the time taken since the given start. */
public final class TimingMonitor {
    private TimingMonitor() {
    }

    public static long submit(JsonApiRequest request, long startTime) {
        request.startRequest();
        return System.currentTimeMillis() - startTime;
    }
}
