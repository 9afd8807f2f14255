package unnamed;

import com.alibaba.android.arouter.facade.template.IProvider;

/** The user module's service (found through ARouter): the app's keys, channel and user facts. */
public interface UserService extends IProvider {
    String getAppKey();

    String getAppSecret();

    String getMzAppId();

    String getMzAppKey();

    /** The signed-in user's token that request signatures carry. */
    String getCoreService();

    String getDefaultChannel();

    int getNotificationIcon();

    /** Height (px) taken at the top of the screen. */
    int startup();

    String getUserToken();

    boolean enabledFlag();

    String getWxAppId();

    String getWxAppSecret();
}
