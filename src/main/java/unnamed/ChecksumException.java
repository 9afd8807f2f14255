/*
 * Hands out a shared instance whose stack trace is NO_TRACE, unless isStackTrace is set, in which
 * case a new exception is built each time.
 */
package unnamed;

public final class ChecksumException extends QuietThrowable {

    public static final ChecksumException INSTANCE = new ChecksumException();
    static {
        INSTANCE.setStackTrace(NO_TRACE);
    }

    public ChecksumException() {
    }

    public static ChecksumException getChecksumInstance() {
        return isStackTrace ? new ChecksumException() : INSTANCE;
    }

    public ChecksumException(Throwable cause) {
        super(cause);
    }

    /**
     * When isStackTrace is false, the cause is dropped and the shared instance returned.
     */
    public static ChecksumException getChecksumInstance(Throwable cause) {
        return isStackTrace ? new ChecksumException(cause) : INSTANCE;
    }
}
