/*
 * Generic single-method listener; onSuccess receives the typed result.
 */
package unnamed;

/**
 * @description 成功回调
 */
public interface SuccessCallback<T> {

    void onSuccess(T data);
}
