/*
 * Reports whether an operation succeeded and, on failure, an error message.
 */
package unnamed;

public interface ResultCallback5 {
    void onResult(boolean success, String error);
}
