/*
 * Builds a JSON report for a Java crash in one pass: times and stack text, an out-of-memory flag
 * taken from the cause chain, process and device details, and the stacks of the other live
 * threads. It then hands the report to the configured builder and writes the result to the crash
 * directory. Steps that may fail are wrapped so that a partial report is still saved.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Collects a Java crash with process, memory and thread details and passes it on for upload.
 */

public class CrashReporter {

    public Context context;

    public CrashReporter(Context context) {
        this.context = context;
    }

    public void reportCrash(long crashTime, Thread thread, Throwable throwableObj) {
        Context context = this.context;
        Thread crashThread = thread;
        Throwable throwable = throwableObj;
        long reportTime = crashTime;
        // A crash time of zero means none was given, so the current time is used; "timestamp"
        // below always records the current time, while "crash_time" keeps this value.
        if (reportTime == 0L) {
            reportTime = System.currentTimeMillis();
        }
        long thisReportTime = reportTime;
        JsonBuilder report = new JsonBuilder();
        report.putValue("isJava", 1);
        report.putValue("event_type", "java_crash");
        report.putValue("timestamp", System.currentTimeMillis());
        report.putValue("data", IoUtils.toStackTraceString(throwable));
        boolean isOOM = false;
        if (throwable != null) {
            // Walks the cause chain looking for an OutOfMemoryError; the counter is tested after
            // each check, so at most 22 throwables (depths 0 to 21) are examined, which also ends
            // cyclic cause chains.
            int cnt = 0;
            Throwable throwable1 = throwable;
            while (throwable1 != null) {
                if (throwable1 instanceof OutOfMemoryError) {
                    isOOM = true;
                    break;
                }
                if (cnt++ > 20) {
                    break;
                }
                // getCause can be overridden, so a throw from it just ends the walk instead of
                // aborting the report.
                try {
                    throwable1 = throwable1.getCause();
                } catch (Throwable ignored) {
                    break;
                }
            }
        }
        report.putValue("", isOOM);
        report.putValue("crash_time", thisReportTime);
        report.putValue("process_name", ((ProcessInfoUtil.getProcessName(context))));
        boolean isRemoteProcess;
        String processName = ProcessInfoUtil.getProcessName(context);
        // The process counts as remote if its name contains ':' or matches neither the package
        // name nor the application's process name; a null name is also remote. For example
        // "com.app:push" is remote.
        isRemoteProcess = processName != null && processName.contains(":")
                || (processName == null || !processName.equals(context.getPackageName()))
                && (processName == null || !processName.equals(context.getApplicationInfo().processName));
        if (isRemoteProcess) {
            report.putValue("remote_process", 1);
        }

        // Device, memory and running info are best effort; any failure is swallowed, and
        // putRunningInfo is called even when the ActivityManager is null.
        try {
            ProcessInfoUtil.putDeviceInfo(report.json);
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (activityManager != null) {
                ProcessInfoUtil.putMemoryInfo(report.json, activityManager);
            }
            ProcessInfoUtil.putRunningInfo(report.json, activityManager);
        } catch (Throwable ignored) {
        }


        String crashThreadName = crashThread != null ? crashThread.getName() : null;
        if (crashThreadName != null) {
            report.putValue("crash_thread_name", crashThreadName);
        }

        JSONObject allThreadsStack;
        try {
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            if (allStackTraces != null) {
                allThreadsStack = new JSONObject();
                allThreadsStack.put("thread_all_count", allStackTraces.size());
                JSONArray subThreadStackList = new JSONArray();
                Set<Map.Entry<Thread, StackTraceElement[]>> stackSet = allStackTraces.entrySet();
                for (Map.Entry<Thread, StackTraceElement[]> stackEntry : stackSet) {
                    JSONObject subThreadObj = new JSONObject();
                    Thread key = stackEntry.getKey();
                    String threadName = key.getName();
                    boolean isIgnoredThread = false;
                    // A thread is skipped if its name equals an entry of ThreadFilter.instance or
                    // starts with one.
                    Set<String> set = ThreadFilter.instance;
                    if (set.contains(threadName)) {
                        isIgnoredThread = true;
                    } else {
                        for (String threadName1 : set) {
                            if (!android.text.TextUtils.isEmpty(threadName) && threadName.startsWith(threadName1)) {
                                isIgnoredThread = true;
                                break;
                            }
                        }
                    }
                    // The crashing thread is also left out, along with any thread whose name
                    // starts or ends with its name; when there is no crash thread name, every
                    // unfiltered thread is kept.
                    if (!isIgnoredThread && (crashThreadName == null || !crashThreadName.equals(threadName) && !threadName.startsWith(crashThreadName) && !threadName.endsWith(crashThreadName))) {
                        subThreadObj.put("thread_name", key.getName() + "(" + key.getId() + ")");
                        StackTraceElement[] stackTraceElements = stackEntry.getValue();

                        // A thread whose stack array is null is still listed, without
                        // "thread_stack", while one with an empty array is dropped.
                        boolean threadStackListIsNotEmpty = true;
                        if (stackTraceElements != null) {
                            JSONArray eachThreadStackList = new JSONArray();
                            for (StackTraceElement stackTraceElement : stackTraceElements) {
                                // Each frame is written as Class.method(line).
                                eachThreadStackList.put(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "(" + stackTraceElement.getLineNumber() + ")");
                            }
                            subThreadObj.put("thread_stack", eachThreadStackList);
                            threadStackListIsNotEmpty = eachThreadStackList.length() > 0;
                        }
                        if (threadStackListIsNotEmpty) {
                            subThreadStackList.put(subThreadObj);
                        }
                    }
                }
                allThreadsStack.put("thread_stacks", subThreadStackList);
            } else {
                allThreadsStack = null;
            }
        } catch (Throwable ignored) {
            allThreadsStack = null;
        }
        report.putValue("all_thread_stacks", allThreadsStack);
        DumpFileHelper.appendCrashLog(context, CrashType.JAVA.getValue(), Thread.currentThread().getName());
        JsonBuilder configReport = ConfigManager2.getConfig().buildReport(CrashType.JAVA, report);
        CrashUploader manager = CrashUploader.getInstance();
        JSONObject reportObj = configReport.json;
        // If the configured builder yields a null or empty JSON object, nothing is flushed or
        // saved.
        if (reportObj == null || reportObj.length() <= 0) {
            return;
        }

        try {
            // Pending logger output and APM reports are flushed before the dump is written; errors
            // from any of these steps are swallowed.
            CrashLogger.instance.flush();
            ApmReporter.flushReports();
            DumpFileHelper.saveDump(IoUtils.getCrashDir(manager.context),
                    String.format("", String.valueOf(System.nanoTime())),
                    "https://apmplus.volces.com/apm/collect/crash", reportObj, true);

        } catch (Throwable ignored) {
        }
    }
}
