package unnamed;

import com.android.volley.Response;
import com.meldavia.wkdgv.base.beans.UserInfo;

/**
 * A WeChat sign-in result whose details were sent to the account server (UserInfoService.updateUserInfo): once the
 * server took them, the result goes to the broadcaster's waiting listeners.
 */
public final class ReportCallback implements Response.Listener<UserInfo> {
    public final ResponseHandler owner;
    public final Document event;

    public ReportCallback(ResponseHandler owner, Document event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public void onResponse(UserInfo userInfo) {
        if (owner instanceof ResponseRouter.ImmediateBroadcaster) {
            ((ResponseRouter.ImmediateBroadcaster) owner).dispatchAndClear(event);
        } else if (owner instanceof ResponseRouter.ResponseBroadcaster) {
            ((ResponseRouter.ResponseBroadcaster) owner).dispatchAndClear(event);
        }
    }
}
