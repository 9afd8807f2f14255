package unnamed;

import com.android.volley.Response;
import com.meldavia.wkdgv.base.beans.UserInfo;

/** The signed-in user's info, loaded from the app server (bound in ServiceLocator). */
public interface UserInfoService {
    void loadUserInfo(Response.Listener<UserInfo> successListener, Response.ErrorListener errorListener);
}
