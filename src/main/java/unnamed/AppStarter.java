package unnamed;

import android.app.Activity;

import java.util.Iterator;
import java.util.ServiceLoader;

/**
 * The launch's SDK service (manager: the SdkService implementation the app packages, found through ServiceLoader;
 * null when none is packaged), its start with the launcher, the first run's deferred tasks and the launch report.
 */
public final class AppStarter {
    public static SdkService manager = load();

    private AppStarter() {
    }

    private static SdkService load() {
        Iterator<SdkService> services = ServiceLoader.load(SdkService.class).iterator();
        return services.hasNext() ? services.next() : null;
    }

    /** First run: the deferred start (DelayedStarter reports the launch a little later). */
    public static void startDeferredTasks() {
        HandlerUtils.post(DelayedStarter.instance);
    }

    public static void initialize(Activity activity) {
        if (manager != null) {
            manager.initialize(activity.getApplication());
        }
    }

    public static void reportLaunch() {
        if (manager != null) {
            manager.start(AppInitializer.getApplication());
        }
    }
}
