/*
 * Keeps process-wide application state in static fields and offers a colour interpolation helper.
 * init must run first: it stores the Application, the debug flag and the FeatureFlags.instance()
 * result. On Android 11 and later, when the app lacks all-files access, init also repoints the
 * shared AppStrings.StoragePaths values into the app's own documents directory. getContext then
 * returns the stored application's context, and throws IllegalStateException when init has not yet
 * run. Each method times itself and reports to TimingLogger only past a fixed threshold.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

public class AppContext {

    public static boolean isDebug;
    /**
     * Set only by init; getContext throws while it is still null.
     */
    public static Application application;
    /**
     * Holds the FeatureFlags.instance() result captured during init.
     */
    public static boolean mainProcess;

    /** The colour a fraction of the way from startColor to endColor, each ARGB channel interpolated on its own. */
    public static int lerp(float fraction, int startColor, int endColor) {
        // Works one byte per pass, from blue at shift 0 up to alpha at shift 24. For example,
        // fraction 0.5 from 0xFF000000 to 0xFFFFFFFF gives 0xFF808080, since 0 + 0.5 × 255 rounds
        // to 128 in each colour channel while alpha stays 255; fraction 0 returns startColor and 1
        // returns endColor.
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            // The 255 mask isolates one channel as 0..255, so the sign bit of the alpha byte does
            // not leak into the arithmetic.
            int start = (startColor >>> shift) & 255;
            int end = (endColor >>> shift) & 255;
            result |= Math.round(start + fraction * (end - start)) << shift;
        }
        return result;
    }

    public static Context getContext() {
        // Elapsed milliseconds are compared with a fixed threshold and go to
        // TimingLogger.logTiming only when above it; the same pattern wraps the steps below.
        long start__ = System.currentTimeMillis();
        // Precondition: init must have stored an Application before any caller asks for a context.
        if (application == null) {
            IllegalStateException illegalStateException =
                    new IllegalStateException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            long d__ = System.currentTimeMillis() - start__;
            if (d__ > 1765441371224L) {
                TimingLogger.logTiming(d__, "", System.out);
            }
            throw illegalStateException;
        }
        Context applicationContext = application.getApplicationContext();
        long d__1 = System.currentTimeMillis() - start__;
        if (d__1 > 1765441371224L) {
            TimingLogger.logTiming(d__1, "", System.out);
        }
        return applicationContext;
    }

    public static void init(Application appContext, boolean isDebug2) {
        long start__ = System.currentTimeMillis();
        application = appContext;
        mainProcess = FeatureFlags.instance();
        isDebug = isDebug2;
        String externalRoot = AppStrings.StoragePaths.externalRoot;
        long start__1 = System.currentTimeMillis();
        // SDK_INT is tested before isExternalStorageManager, an API 30 method, so the
        // short-circuit keeps older devices from calling it. Apps that hold all-files access keep
        // the default paths.
        if (appContext.getApplicationInfo().targetSdkVersion >= 30
                && Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
            // externalRoot must be replaced first, because directory is built from it, and
            // subDirectory and filePath are in turn built from directory.
            AppStrings.StoragePaths.externalRoot =
                    FileUtils2.getExternalDir(appContext,
                            Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();

            AppStrings.StoragePaths.directory =
                    TimingLogger.appendDecoded(
                            new byte[]{},
                            new byte[]{}, new StringBuilder()
                                    .append(AppStrings.StoragePaths.externalRoot).append(AppStrings.text));
            AppStrings.StoragePaths.subDirectory =
                    TimingLogger.appendDecoded(
                            new byte[]{},
                            new byte[]{}, new StringBuilder()
                                    .append(AppStrings.StoragePaths.directory).append(AppStrings.text));
            // filePath is built from directory followed by AppStrings.text and the package name
            // from AppContextHolder.
            AppStrings.StoragePaths.filePath =
                    TimingLogger.appendDecoded(
                            new byte[]{},
                            new byte[]{},
                            new StringBuilder()
                                    .append(AppStrings.StoragePaths.directory)
                                    .append(AppStrings.text).append(AppContextHolder.getPackageName()));
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // start__1 times only the storage block, while start__ covers the whole of init.
        long d__6 = System.currentTimeMillis() - start__1;
        if (d__6 > 1765441371232L) {
            TimingLogger.logTiming(d__6, "", System.out);
        }
        long d__7 = System.currentTimeMillis() - start__;
        if (d__7 > 1765441371224L) {
            TimingLogger.logTiming(d__7, "", System.out);
        }
    }
}
