package unnamed;

/** Details of the current bid: the request id of the winning source. */
public final class BidReporter {
    public static volatile String requestId;

    private BidReporter() {
    }

    public static void setRequestId(String id) {
        requestId = id;
    }
}
