package unnamed;

/** Details of the current bid: the request id of the winning source. */
public final class BidReporter {
    public static volatile String requestId;

    private BidReporter() {
    }

    /** The bid fields the ad network's response carried (vmi, sid, ocpx, apisr, sr_sign), and the last report. */
    public static volatile String first;
    public static volatile String second;
    public static volatile String third;
    public static volatile String fourth;
    public static volatile String fifth;
    public static volatile String lastReport;

    public static void setRequestId(String id) {
        requestId = id;
    }

    public static void setFirst(String value) {
        first = value;
    }

    public static void setSecond(String value) {
        second = value;
    }

    public static void setThird(String value) {
        third = value;
    }

    public static void setFourth(String value) {
        fourth = value;
    }

    public static void setFifth(String value) {
        fifth = value;
    }

    /** Keeps the last bid information sent with a request. */
    public static void report(String info) {
        lastReport = info;
    }
}
