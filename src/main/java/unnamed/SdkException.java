/*
 * Unchecked exception for SDK failures, with constructors for a message, a cause, or both.
 */
package unnamed;

public class SdkException extends RuntimeException {
    private static final long serialVersionUID = -2912559384646531479L;

    public SdkException(String msg) {
        super(msg);
    }

    public SdkException(Throwable throwable) {
        super(throwable);
    }

    public SdkException(String msg, Throwable throwable) {
        super(msg, throwable);
    }
}
