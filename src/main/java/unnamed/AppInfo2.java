package unnamed;

/** The analytics instance's app info: its init config. */
public class AppInfo2 {
    public final InitConfig pendingKeys;

    public AppInfo2(InitConfig config) {
        this.pendingKeys = config;
    }

    /** The init config: limit is the app id. */
    public static class InitConfig {
        public final String limit;

        public InitConfig(String appId) {
            this.limit = appId;
        }
    }
}
