package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

/** State of the monitoring (APM) reporter: the application, its settings, its start and its header keys. */
public final class AppHolder {
    public static volatile Application application = AppInitializer.getApplication();
    public static volatile CancelReasonChecker callbacks;
    public static final Settings settings = new Settings();
    public static final AppInstance appInstance = new AppInstance();
    public static final PendingKeys pendingKeys = new PendingKeys();
    public static volatile Context context = application;
    public static volatile Context appContext = application;
    public static volatile AppConfig3 appConfig;
    public static volatile SceneCallbacks sceneCallbacks;

    /** The reporter's instance, with its preferences opened on first use. */
    public static AppInstance instance() {
        if (appInstance.sharedPrefs == null && application != null) {
            appInstance.sharedPrefs = application.getSharedPreferences("apm_settings", Context.MODE_PRIVATE);
        }
        return appInstance;
    }

    public static final class Settings {
        public volatile boolean loaded;

        public void load() {
            ApmReporter.initialize();
            loaded = true;
        }
    }

    public static final class AppInstance {
        public volatile boolean started;
        public volatile SharedPreferences sharedPrefs;

        public void init() {
            settings.load();
            started = true;
        }
    }

    /** Header keys sent with monitoring reports. */
    public static final class PendingKeys {
        private final Map<String, String> keys = new LinkedHashMap<>();
        /** The host's device id, once the host has one. */
        public final DeviceIdHolder enabledFlag = new DeviceIdHolder();

        public synchronized Map<String, String> toMap() {
            return new LinkedHashMap<>(keys);
        }
    }

    /** The device id the host hands to the reporter (hc() = the id, null until known). */
    public static final class DeviceIdHolder {
        public volatile String deviceId;

        public String hc() {
            return deviceId;
        }
    }
}
