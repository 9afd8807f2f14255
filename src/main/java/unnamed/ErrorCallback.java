/*
 * Callback interface receiving one ErrorResult2 per onResult call.
 */
package unnamed;

public interface ErrorCallback {
    void onResult(ErrorResult2 errorResult);
}
