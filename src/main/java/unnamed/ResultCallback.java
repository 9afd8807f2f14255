/*
 * Callback contract reporting either a typed result through onSuccess or an error message through
 * onFail.
 */
package unnamed;

public interface ResultCallback<T> {
    void onSuccess(T data);
    void onFail(String error);
}
