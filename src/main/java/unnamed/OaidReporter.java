package unnamed;

/**
 * What the MSA SDK's answer goes to (a CallbackHolder2's callback): with persistOaid the OAID is stored in the
 * helper and its preferences; otherwise it is passed to the result and OAID listeners. A failure code goes to the
 * result listener.
 */
public class OaidReporter implements CallbackHolder2.Callback2 {
    public final OaidHelper this$0;
    public final boolean persistOaid;
    public final ResultListener resultListener;
    public final OaidListener oaidListener;

    public OaidReporter(OaidHelper helper, boolean persistOaid, ResultListener resultListener,
                        OaidListener oaidListener) {
        this.this$0 = helper;
        this.persistOaid = persistOaid;
        this.resultListener = resultListener;
        this.oaidListener = oaidListener;
    }

    public void reportError(int code) {
        AppInitializer.notifyResult(this$0, resultListener, code, null);
    }

    public interface ResultListener {
        void onResult(int code, String oaid);
    }

    public interface OaidListener {
        void onOaid(String oaid);
    }
}
