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

    /** The loaded ad's advertiser facts (app name, corporation, package, description). */
    public static volatile String appName;
    public static volatile String corporation;
    public static volatile String packageName;
    public static volatile String description;

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setCorporation(String value) {
        corporation = value;
    }

    public static void setPackageName(String value) {
        packageName = value;
    }

    public static void setDescription(String value) {
        description = value;
    }

    /** Keeps the last bid information sent with a request. */
    public static void report(String info) {
        lastReport = info;
    }
}
