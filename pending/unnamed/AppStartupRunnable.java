/*
 * Runs the app's startup sequence in a fixed order: an optional preload, then, when the startup
 * options report enabled, a null check on RuntimeHolder and a switch of the shared TaskScheduler
 * to mode 2. After that it applies the options, starts sync and initializes modules, and ends with
 * AppInitializer.startup on the stored application. All configuration comes from the static
 * AppInitializer.options, which is re-read at each step rather than cached. Each timed block
 * measures wall-clock milliseconds and passes them to TimingLogger only when they exceed that
 * block's threshold.
 */
package unnamed;

import android.app.Application;

import java.util.Objects;

public final class AppStartupRunnable implements Runnable {

    public final Application application;

    public AppStartupRunnable(Application application) {
        this.application = application;
    }

    @Override
    public void run() {
        Application application = this.application;
        long startTime = System.currentTimeMillis();
        StartupOptions options = AppInitializer.options;
        if (options != null && options.shouldPreload()) {
            AppInitializer.preload();
        }
        // Options are read again after preload, so a value replaced during preload is the one
        // checked here.
        StartupOptions currentOptions = AppInitializer.options;
        if (currentOptions != null && currentOptions.isEnabled()) {
            long checkStart = System.currentTimeMillis();
            // A third read of the options; if they no longer report enabled, the exception is
            // built, the check's time is reported, and the exception is thrown, which skips every
            // later step.
            if (!AppInitializer.options.isEnabled()) {
                IllegalStateException e = new IllegalStateException(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - checkStart;
                // report calls that took longer than the threshold
                if (elapsed > 1765441377785L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
                throw e;
            }
            // Throws NullPointerException when RuntimeHolder.get() returns null, before the
            // scheduler mode is changed.
            Objects.requireNonNull(RuntimeHolder.get());
            long modeStart = System.currentTimeMillis();
            TaskScheduler.getInstance().setMode(2);
            long modeElapsed = System.currentTimeMillis() - modeStart;
            if (modeElapsed > 1765441377933L) {
                TimingLogger.report(modeElapsed, "", System.out);
            }
            long checkElapsed = System.currentTimeMillis() - checkStart;
            if (checkElapsed > 1765441377785L) {
                TimingLogger.report(checkElapsed, "", System.out);
            }
        }
        // Applying options depends only on their presence, not on the enabled flag checked above.
        if (AppInitializer.options != null) {
            AppInitializer.applyOptions();
        }
        String tag = SyncScheduler.tag;
        long syncStart = System.currentTimeMillis();
        if (AppInitializer.getRegistry().getSyncService() != null) {
            AppInitializer.getRegistry().getSyncService()
                    .start(new SyncStartCallback());
        } else {
            // Without a registered sync service, the scheduler gets these two fixed values instead
            // of a callback.
            SyncScheduler.schedule(300000L, 1500000L);
        }
        long syncElapsed = System.currentTimeMillis() - syncStart;
        if (syncElapsed > 1765441377861L) {
            TimingLogger.report(syncElapsed, "", System.out);
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Module initialization is ordered before startup with the application.
        AppInitializer.initModules();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        AppInitializer.startup(application);
        // Measured from startTime, so this total covers every step above.
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441377785L) {
            TimingLogger.report(totalElapsed, "", System.out);
        }
    }
}
