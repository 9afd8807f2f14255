package unnamed;

import com.meldavia.wkdgv.base.beans.UserInfo;

/** The signed-in user's service, bound at start-up (DisplayUtil2.register(AdLoaderService.class, UserManager.class)). */
public interface AdLoaderService {
    UserInfo getUserInfo();
}
