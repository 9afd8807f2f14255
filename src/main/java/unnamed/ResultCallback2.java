package unnamed;

/** The answer to a pay request (WeChat's, handed over by PermissionResultCallback2, or Alipay's through PayRunnable): success, or a code and a message. */
public interface ResultCallback2 {
    void onSuccess();

    void onFailure(int code, String message);
}
