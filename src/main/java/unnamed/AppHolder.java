package unnamed;

import android.app.Application;

import java.util.LinkedHashMap;
import java.util.Map;

/** State of the monitoring (APM) reporter: the application, its settings, its start and its header keys. */
public final class AppHolder {
    public static volatile Application application = AppInitializer.getApplication();
    public static final Settings settings = new Settings();
    public static final AppInstance appInstance = new AppInstance();
    public static final PendingKeys pendingKeys = new PendingKeys();

    public static final class Settings {
        public volatile boolean loaded;

        public void load() {
            ApmReporter.initialize();
            loaded = true;
        }
    }

    public static final class AppInstance {
        public volatile boolean started;

        public void init() {
            settings.load();
            started = true;
        }
    }

    /** Header keys sent with monitoring reports. */
    public static final class PendingKeys {
        private final Map<String, String> keys = new LinkedHashMap<>();

        public synchronized Map<String, String> toMap() {
            return new LinkedHashMap<>(keys);
        }
    }
}
