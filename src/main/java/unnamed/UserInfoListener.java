package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.meldavia.wkdgv.base.beans.UserInfo;

import org.json.JSONObject;

/** The answer to a user-info update: the manager takes the new info, then the caller's listener gets it. */
public final class UserInfoListener implements Response.Listener<JSONObject> {
    public final UserInfoManager manager;
    public final Response.Listener<UserInfo> listener;

    public UserInfoListener(UserInfoManager manager, Response.Listener<UserInfo> listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void onResponse(JSONObject response) {
        UserInfo info = JSON.parseObject(response.toString(), UserInfo.class);
        manager.setUserInfo(info, false);
        if (listener != null) {
            listener.onResponse(info);
        }
    }
}
