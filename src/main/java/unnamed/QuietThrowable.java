package unnamed;

/**
 * Base of the barcode readers' "no result" exceptions; thrown often, so no stack trace unless isStackTrace.
 */
public abstract class QuietThrowable extends RuntimeException {

    public static boolean isStackTrace = false;

    public static final StackTraceElement[] NO_TRACE = new StackTraceElement[0];

    public QuietThrowable() {
    }

    public QuietThrowable(Throwable cause) {
        super(cause);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return isStackTrace ? super.fillInStackTrace() : this;
    }
}
