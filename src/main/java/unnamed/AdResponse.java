package unnamed;

/** An error record with its message and where it came from (StrategyRepository sends it as an error log). */
public class AdResponse extends ErrorInfo {
    public String message;
    public String tag;
    /** The error code (a video engine error: its player's code). */
    public int value;
    /** A request response's flag (JsonResponseHandler3 sets its controller's priority from it). */
    public boolean enabledFlag;

    public AdResponse() {
    }

    /** A video engine error: its domain, the player's code and extra code, and its description. */
    public AdResponse(String domain, int value, int extra, String message) {
        this.tag = domain;
        this.value = value;
        this.message = message + " (" + extra + ")";
    }

    @Override
    public String toString() {
        return tag + " " + value + ": " + message;
    }
}
