package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.meldavia.wkdgv.base.beans.UserInfo;

import org.json.JSONObject;

/** The server's user-info answer: parsed and handed to the manager (which persists it and notifies the waiting listeners). */
public final class UserInfoCallback implements Response.Listener<JSONObject> {
    public final UserInfoManager manager;

    public UserInfoCallback(UserInfoManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(JSONObject response) {
        manager.setUserInfo(JSON.parseObject(response.toString(), UserInfo.class), false);
    }
}
