/*
 * Declares what an implementation must expose about the host app and its SDK setup: names and
 * aliases, package, keys and ids, numeric codes, feature flags, and hooks for SDK initialisation
 * and JSON input, on top of what ContextProvider declares.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import java.util.List;

import org.json.JSONObject;

public interface AppInfoProvider extends ContextProvider {

    /** The app's Application (null before start-up handed it over). */
    Application getApplication();

    String getVerboseName();

    String getDisplayName();

    String getAlias();

    List<String> getAliases();

    String getPkgName();

    String getAppKey();
    
    String getPrimaryAppId();
    
    int getAppTypeCode();

    boolean isEnabledHome();

    boolean isBaseUrlSet();

    /**
     * Returns a Class bounded to JsonCallback2 or its subtypes, not an instance.
     */
    Class<? extends JsonCallback2> getCallbackClass();

    /**
     *
     * @return 返回debug模式是否启动
     */
    boolean isDebug();

    int getChannelCode();

    String getAppVersion();

    int getLegacyId();

    String getAppName();

    void initSdk(Context ctx,String appId);

    /**
     * 获取到SDK版本号
     */

    int getSDKVersionCode();

    String getHostName();

    boolean isAgentEnabled();

    boolean isActive();

    String getAppSecret();

    String getPageName();

    String getSessionKey();

    String getApiKey();

    /**
     * applyJson takes a bare object, while putJson pairs the object with a key.
     */
    void applyJson(JSONObject jo);

    void putJson(String jsonKey, JSONObject jo);
}
