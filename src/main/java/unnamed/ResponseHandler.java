/*
 * A handler contract with a required onReq and an onResp whose default ignores the response and
 * only runs a timing check.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface ResponseHandler {
    void onReq(Document document);

    default void onResp(BaseResp resp) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441371228L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
