package unnamed;

/**
 * Baidu's ad SDK adapter, registered by the Baidu source initializer (B). The Baidu loaders hand the app SID
 * (AppSettings.getAppSid) to each request themselves, so starting needs no SDK call.
 */
public class BaiduAdapter extends AdListener3 {

    /** The name this source was registered under in AdSourceLoader. */
    @Override
    public String getName() {
        for (ReflectInfo info : AdSourceLoader.configs.values()) {
            if (info.targetClass == BaiduAdapter.class) {
                return info.methodName;
            }
        }
        return "";
    }
}
