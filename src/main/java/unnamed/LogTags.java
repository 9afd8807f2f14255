package unnamed;

/** The log tag of the ad core. */
public final class LogTags {
    public static final String TAG = "AdCore";

    private LogTags() {
    }
}
