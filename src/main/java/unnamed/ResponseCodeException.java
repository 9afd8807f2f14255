/*
 * An exception that carries an integer response code along with either a detail message or a
 * cause. The code is stored as given, and getResponseCode returns it.
 */
package unnamed;

public class ResponseCodeException extends Exception {

    public int mResponseCode;

    /**
     * @param responseCode Response code.
     * @param message      Detail message.
     */
    public ResponseCodeException(int responseCode, String message) {
        super(message);
        mResponseCode = responseCode;
    }

    public ResponseCodeException(int responseCode, Throwable cause) {
        super(cause);
        mResponseCode = responseCode;
    }

    public int getResponseCode() {
        return mResponseCode;
    }
}
