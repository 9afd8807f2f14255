/*
 * Handles a failed user-info request for a UserInfoManager. If the manager still has cached user
 * info, that cached info is applied through setUserInfo with true as the second argument.
 * Otherwise the error goes to the manager's pending error listeners and its observers.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.meldavia.wkdgv.base.beans.UserInfo;

import java.util.List;
import java.util.Objects;

public final class ErrorCallbackListener2 implements Response.ErrorListener {
    public final UserInfoManager target;

    public ErrorCallbackListener2(UserInfoManager userInfoManager) {
        this.target = userInfoManager;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError error) {
        UserInfoManager userInfoManager = this.target;
        // Throws NullPointerException here if the manager is null, before any state is touched.
        Objects.requireNonNull(userInfoManager);
        long s = System.currentTimeMillis();
        UserInfo cachedInfo = userInfoManager.getCachedUserInfo();
        if (cachedInfo != null) {
            userInfoManager.setUserInfo(cachedInfo, true);
        } else {
            // Without a cache, bindAliFlag is reset, each non-null pending error listener gets the
            // raw VolleyError, and each observer gets only its message.
            userInfoManager.bindAliFlag = false;
            for (Response.ErrorListener errorListener : userInfoManager.errorListeners) {
                if (errorListener != null) {
                    errorListener.onErrorResponse(error);
                }
            }
            List<UserInfoCallback2> list = userInfoManager.observers;
            if (list != null) {
                for (UserInfoCallback2 userInfoCallback : list) {
                    userInfoCallback.onFail(error.getMessage());
                }
            }
        }
        // Both pending lists are emptied in either branch, so listeners that were waiting get
        // called at most once for this request.
        userInfoManager.successListeners.clear();
        userInfoManager.errorListeners.clear();
        long e = System.currentTimeMillis();
        if (e - s > 1765441377934L) {
            TimingLogger.logElapsed(e - s, "", System.out);
        }
    }
}
