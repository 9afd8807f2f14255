/*
 * Two paths of WxLoginPayHandler. With an AdLoaderService returning a UserInfo already bound to
 * WeChat, onRationaleNeeded must answer once with a Document holding count 0 and the stored open
 * id as its code. With a pending ResultCallback2, a pay response carrying ERR_USER_CANCEL passed
 * to onWechatResponse must end in onFailure with code 1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.meldavia.wkdgv.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** WeChat sign-in and pay answers through WxLoginPayHandler and its ResponseRouter. */
@RunWith(RobolectricTestRunner.class)
public class WxLoginPayTest {

    @Test
    public void userWhoBoundWechatIsAnsweredFromStoredInfo() {
        UserInfo info = new UserInfo();
        info.setBindWeixinFlag(true);
        info.setWeixinOpenId("open-7");
        // The service lambda returns this bound info, so the single answer is expected to come
        // from the stored open id.
        ServiceLocator.registerInstance(AdLoaderService.class, () -> info);
        List<Document> got = new ArrayList<>();
        new WxLoginPayHandler().onRationaleNeeded(RuntimeEnvironment.getApplication(), 1, got::add);
        assertEquals(1, got.size());
        // A count of 0 is expected in the answer built from stored info.
        assertEquals(0, got.get(0).getCount());
        assertEquals("open-7", got.get(0).getCode());
    }

    @Test
    public void cancelledPayIsReportedAsFailureOne() {
        List<String> got = new ArrayList<>();
        WxLoginPayHandler handler = new WxLoginPayHandler();
        // Set directly as the callback waiting for a result; the pay response below must be
        // delivered to it.
        handler.pendingCallback = new ResultCallback2() {
            @Override
            public void onSuccess() {
                got.add("ok");
            }

            @Override
            public void onFailure(int code, String message) {
                got.add("fail " + code);
            }
        };
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        handler.onWechatResponse(2, resp);
        // A user cancel becomes onFailure with code 1, and onSuccess must not run.
        assertEquals("[fail 1]", got.toString());
    }
}
