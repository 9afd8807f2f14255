package unnamed;

/**
 * The ad code's debug log: the message goes to ArgsChecker's debug-build log under the given tag or the ads tag.
 */
public interface AdLogger {

    static void log(String message, String tag, int mask) {
        ArgsChecker.checkNotNullArgs(message, tag, mask);
    }

    static void checkNotNullArgs(String message, String tag, int mask) {
        ArgsChecker.checkNotNullArgs(message, tag, mask);
    }
}
