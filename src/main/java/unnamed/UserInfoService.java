package unnamed;

import com.android.volley.Response;
import com.meldavia.wkdgv.base.beans.UserInfo;

import org.json.JSONObject;

/**
 * The signed-in user's info, loaded from the app server (UserManager; bound at start as AdLoaderService, which the
 * first commit's AInitializer registers UserManager under).
 */
public interface UserInfoService extends AdLoaderService {
    void loadUserInfo(Response.Listener<UserInfo> successListener, Response.ErrorListener errorListener);

    long getCoinCount();

    void setCoinCount(long coinCount);

    void postRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener);

    boolean isAliBound();

    void bindAliUserId(String aliUserId);

    void refreshUserInfo();

    void updateUserInfo(Document document, Response.Listener<UserInfo> successListener,
                        Response.ErrorListener errorListener);
}
