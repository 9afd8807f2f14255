/*
 * Static helpers that gather crash-report details: the current process's name, fixed device
 * fields, system and Java heap memory figures, and the running processes. Each put method adds its
 * keys to the caller's JSONObject and lets any JSON error escape.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

/** Process, device and memory details put into crash reports. */
public final class ProcessInfoUtil {
    public static String getProcessName(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager, a null list or a pid not found all end in null.
        List<ActivityManager.RunningAppProcessInfo> processes = am == null ? null : am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo info : processes) {
                if (info.pid == Process.myPid()) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    public static void putDeviceInfo(JSONObject json) throws Exception {
        json.put("os", "Android");
        json.put("os_version", Build.VERSION.RELEASE);
        json.put("os_api", Build.VERSION.SDK_INT);
        json.put("device_model", Build.MODEL);
        json.put("device_brand", Build.BRAND);
        json.put("device_manufacturer", Build.MANUFACTURER);
    }

    public static void putMemoryInfo(JSONObject json, ActivityManager activityManager) throws Exception {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        JSONObject memory = new JSONObject();
        memory.put("avail_mem", info.availMem);
        memory.put("total_mem", info.totalMem);
        memory.put("low_memory", info.lowMemory);
        Runtime runtime = Runtime.getRuntime();
        memory.put("java_max", runtime.maxMemory());
        // Heap in use is the allocated heap minus its free part; for example, 64 MB allocated with
        // 24 MB free gives 40 MB.
        memory.put("java_used", runtime.totalMemory() - runtime.freeMemory());
        json.put("memory_info", memory);
    }

    public static void putRunningInfo(JSONObject json, ActivityManager activityManager) throws Exception {
        JSONArray processes = new JSONArray();
        // A null manager gives an empty array here, unlike putMemoryInfo, which needs a non-null
        // manager.
        List<ActivityManager.RunningAppProcessInfo> list = activityManager == null ? null : activityManager.getRunningAppProcesses();
        if (list != null) {
            for (ActivityManager.RunningAppProcessInfo info : list) {
                // Each entry reads "name(pid)", for example "app:remote(1234)".
                processes.put(info.processName + "(" + info.pid + ")");
            }
        }
        json.put("running_processes", processes);
    }
}
