/*
 * Wraps package and process lookups on the platform's PackageManager and ActivityManager in
 * timing. Every method records a start time, does its lookup, and on each return path passes the
 * elapsed milliseconds to TimingLogger.logElapsed, but only when they exceed a fixed threshold.
 * Most methods catch failures and return a default such as an empty string, false or null instead
 * of throwing. The methods share no state and can be called in any order.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.lang.reflect.Method;
import java.util.List;

public class AppUtils2 {

    /**
     * Prefers the name from AppContextHolder and reads the application label only when that is
     * empty or failed. If both fail, the result is an empty string.
     */
    public static String getAppName(Context context) {
        long startTime = System.currentTimeMillis();
        String appName = "";
        try {
            appName = AppContextHolder.getAppName();
        } catch (Exception ex) {
            // ignore
        }
        try {
            if (TextUtils.isEmpty(appName)) {
                appName = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
            }
        } catch (Exception ex) {
            // ignore
        }
        // 耗时超过阈值时记录
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371282L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return appName;
    }

    /**
     * Returns the label of another package, or an empty string when the lookup throws, for example
     * because the package is not installed.
     */
    public static String getAppNameByPackage(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        String appName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 0);
            appName = packageManager.getApplicationLabel(applicationInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371282L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return appName;
    }

    /**
     * A null context or package name returns false at once, and still passes through the timing
     * check.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        boolean installed = false;

        if (context == null || packageName == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371282L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return installed;
        }

        PackageInfo info = null;
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageInfo throws for a package that is not installed, which leaves info null
            // and the result false.
            info = pm.getPackageInfo(packageName, 0);
        } catch (Exception e) {
            // ignore
        }
        installed = info != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371282L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return installed;
    }

    /**
     * 获取进程
     */
    public static String getCurrentProcessName(Context context) {
        // Tries up to four sources in order and returns the first usable name. The platform call
        // exists only from API level 28 (P) onward.
        long startTime = System.currentTimeMillis();
        // 1) 通过 Application 的 API 获取当前进程名
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371282L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
                return processName;
            }
        }

        // 2) 通过读取本进程的文件获取进程名
        try {
            // The file path is built as a decoded prefix, the process id and a decoded suffix, and
            // only the trimmed first line is used. For an empty file readLine returns null, the
            // trim throws, and the catch moves on to the next source.
            String pathPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
            // 以本进程PID拼出文件路径
            int pid = android.os.Process.myPid();
            String pathSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
            BufferedReader reader = new BufferedReader(new FileReader(new File(pathPrefix + pid + pathSuffix)));
            // 获取进程名
            String processName = reader.readLine().trim();
            reader.close();
            if (!TextUtils.isEmpty(processName)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441371282L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 3) 通过运行中的进程列表获取进程名
        int pid = android.os.Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the running-process list is available, this step is final: a missing pid entry
        // returns null, so the reflection step below runs only when the list itself is null.
        List<ActivityManager.RunningAppProcessInfo> activityManager = manager.getRunningAppProcesses();
        if (activityManager != null) {
            for (ActivityManager.RunningAppProcessInfo processInfo : activityManager) {
                if (processInfo.pid == pid) {
                    String processName = processInfo.processName;
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765441371282L) {
                        TimingLogger.logElapsed(elapsed, "", System.out);
                    }
                    return processName;
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371282L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return null;
        }

        // 4) 通过反射获取当前进程名
        long reflectStartTime = System.currentTimeMillis();
        String processName;
        try {
            // The class is loaded without running its static initializers, and the decoded
            // no-argument method is invoked with a null receiver. Any non-String result or any
            // throwable yields null.
            Class<?> clazz = Class.forName(StringDecoder.decode(new byte[]{}, new byte[]{}), false, Application.class.getClassLoader());
            Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}));
            method.setAccessible(true);
            Object result = method.invoke(null);
            if (result instanceof String) {
                processName = (String) result;
            } else {
                processName = null;
            }
        } catch (Throwable e) {
            processName = null;
        }
        // The reflection step is timed on its own as well as within the total.
        long reflectElapsed = System.currentTimeMillis() - reflectStartTime;
        if (reflectElapsed > 1765441371282L) {
            TimingLogger.logElapsed(reflectElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371282L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return processName;
    }

    public static boolean canOpenUri(Context context) {
        long startTime = System.currentTimeMillis();
        // Both the action and the URI come from decoded strings. resolveActivity returns null when
        // no installed activity can handle the intent, which gives false.
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}), uri);
        PackageManager packageManager = context.getPackageManager();
        ComponentName component = intent.resolveActivity(packageManager);
        boolean result = component != null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371282L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }

    public static boolean launchApp(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        boolean launched = false;
        try {
            // Any exception from looking up or starting the launch intent is caught and leaves
            // launched false.
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            launched = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371282L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return launched;
    }


    /**
     * Returns an empty string when the package lookup throws; otherwise it returns the versionName
     * the package manager reports.
     */
    public static String getVersionName(Context context, String packageName) {
        long startTime = System.currentTimeMillis();
        String versionName = "";
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371282L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return versionName;
    }
}
