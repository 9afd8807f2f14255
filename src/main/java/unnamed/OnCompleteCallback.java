/*
 * A single-method callback, invoked with no arguments when an operation completes.
 */
package unnamed;

public interface OnCompleteCallback {

    void onComplete();
}
