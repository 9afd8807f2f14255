/*
 * A barcode format error that skips stack traces unless QuietThrowable.isStackTrace is set. In
 * that case getFormatInstance hands back the one shared INSTANCE instead of allocating a new
 * exception.
 */
package unnamed;

/** A barcode was found but its content was malformed. */
public final class FormatException extends RuntimeException {

    public static final FormatException INSTANCE = new FormatException();
    static {
        // INSTANCE is built when the class loads, so this gives it QuietThrowable.NO_TRACE as its
        // trace whatever fillInStackTrace did.
        INSTANCE.setStackTrace(QuietThrowable.NO_TRACE);
    }

    public FormatException() {
    }

    public FormatException(Throwable cause) {
        super(cause);
    }

    @Override
    public synchronized Throwable fillInStackTrace() {
        // Returning this without calling super skips the stack walk when traces are off.
        return QuietThrowable.isStackTrace ? super.fillInStackTrace() : this;
    }

    public static FormatException getFormatInstance() {
        return QuietThrowable.isStackTrace ? new FormatException() : INSTANCE;
    }
}
