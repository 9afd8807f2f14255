/*
 * Handles a Volley JSON response for UserInfoManager. The body is mapped to a UserInfo with
 * fastjson and, when that works, stored on the manager along with its two binding flags and the
 * server timestamp.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.meldavia.wkdgv.base.beans.UserInfo;

import org.json.JSONObject;

public final class UserInfoResponseListener implements Response.Listener {
    public final UserInfoManager owner;

    public UserInfoResponseListener(UserInfoManager owner) {
        this.owner = owner;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        UserInfoManager manager = this.owner;
        JSONObject response = (JSONObject) obj;
        long currentTimeMillis = System.currentTimeMillis();
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        // A null parse leaves the manager's earlier user info and flags untouched.
        if (info != null) {
            manager.userInfo = info;
            manager.bindWeixinFlag = info.isBindWeixinFlag();
            manager.bindAliFlag = manager.userInfo.isBindAliFlag();
            DeviceInfo.saveTimeStamp(manager.userInfo.getCurrentTimeStamp());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377934L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
