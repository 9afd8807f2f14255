package unnamed;

/** The answer to a WeChat pay request handed over by PermissionResultCallback2: success, or a code and a message. */
public interface ResultCallback2 {
    void onSuccess();

    void onFailure(int code, String message);
}
