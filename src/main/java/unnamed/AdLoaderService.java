package unnamed;

import com.meldavia.wkdgv.base.beans.UserInfo;

/** The signed-in user's service, bound at start-up (DisplayUtil2.register(AdLoaderService.class, UserManager.class)). */
public interface AdLoaderService {
    UserInfo getUserInfo();
    /** Whether the signed-in user has bound WeChat (WxLoginPayHandler then answers a WeChat sign-in from the stored user). */
    default boolean isAgreed() {
        UserInfo info = getUserInfo();
        return info != null && info.isBindWeixinFlag();
    }

    /** When the user's account was made (ms); 0 while no user is signed in. The ad statistics treat a user of the last day as new. */
    default long getTimestamp() {
        UserInfo info = getUserInfo();
        return info == null ? 0L : info.getCtime();
    }

    default long getLastTime() {
        return getTimestamp();
    }

    default long getLastShown() {
        return getTimestamp();
    }
}
