package com.baidu.mobads.action;

import event.ActionEvent;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import javax.crypto.SecretKey;

import oaid.OaidFetcher;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CryptoUtils;
import unnamed.CuidUtil;
import unnamed.DeviceInfoUtils2;
import unnamed.Logger;
import unnamed.PermissionConfig;
import unnamed.SpanUtils2;
import unnamed.TimingLogger;

/**
 * Singleton that tracks install, start, retention and duration events and gates them on the stored
 * privacy status and the OAID lookup. Timestamps are kept in milliseconds in preferences and sent
 * in seconds.
 */
public class ActionManager {

    private volatile Context appContext;

    private static volatile boolean initStarted;

    private static volatile boolean initialized;

    private static volatile ActionManager instance;

    public volatile int oaidSource = 0;

    private volatile String appKey;

    private volatile SecretKey secretKey;

    private volatile boolean disenableMiit = false;

    /**
     * Set to true only once the OAID lookup has finished or been skipped. Pending activation
     * reports wait for it.
     */
    private volatile boolean privacyConfirmed = false;

    public volatile String oaid = "";

    private volatile boolean enableBackgroundRequest = true;

    public boolean isArm = true;

    public boolean enabled = true;

    private volatile long transInfoId;

    private volatile boolean enableNetworkType = true;

    private long startTime;

    private volatile boolean enableMarketReferrer = true;

    private void clearNotUploadedState() {
        SpanUtils2.putLong(this.appContext, "not_upload_start_time", 0L);
        SpanUtils2.putInt(this.appContext, "not_upload_is_activate", 0);
    }

    private boolean isPrivacyAccepted() {
        return SpanUtils2.getInt(this.appContext, "privacy_status") == 1;
    }

    /**
     * Starts the OAID lookup, which only runs after privacy_status is 1. Every path that gets past
     * the privacy check ends in applyPrivacyFlag(true), either here or in the background callback,
     * so pending reports are never held back forever.
     */
    private void fetchOaid() {
        if (!isPrivacyAccepted()) {
            Logger.debug("隐私政策同意前，不能获取oaid");
            return;
        }

        // A cached value is applied first so reports have an OAID before the fresh lookup returns.
        // NO_WRAP matches how the value is stored.
        String cachedOaidEncoded = SpanUtils2.getString(this.appContext, "oaid");
        if (!TextUtils.isEmpty(cachedOaidEncoded)) {
            byte[] decoded = Base64.decode(cachedOaidEncoded, Base64.NO_WRAP);
            this.oaid = new String(decoded);
            this.oaidSource = SpanUtils2.getInt(this.appContext, "oaid_source");
            applyPrivacyFlag(true);
        } 
        if (disenableMiit) {
            Logger.debug("客户禁用oaid sdk");
        } else if (!isArm) {
            Logger.debug("当前系统非ARM架构");
        } else {
            try {
                // Throws when the MIIT library is not on the classpath. The catch then falls
                // through to applyPrivacyFlag(true) below.
                Class.forName("com.bun.miitmdid.core.MdidSdkHelper");
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            new OaidFetcher(new OaidFetcher.Callback() {
                                @Override
                                public void onOaid(String result) {
                                    if (!TextUtils.isEmpty(result)) {
                                        oaid = result;
                                        oaidSource = 1;
                                        SpanUtils2.putString(appContext, "oaid", CuidUtil.encodeBase64(oaid.getBytes()));
                                        SpanUtils2.putInt(appContext, "oaid_source", oaidSource);
                                    }
                                    TimingLogger.createBuilder("init \u7528\u4e8e\u540e\u53f0\u67e5\u8be2\uff0c\u8bbe\u5907OAID\u7684\u503c\uff1a")
                                            .append(TextUtils.isEmpty(result) ? "null" : result)
                                            .toString();
                                    // Runs whether or not an OAID came back, so an empty result
                                    // still releases pending reports.
                                    applyPrivacyStatus(ActionManager.this, true);
                                }
                            }).fetch(ActionManager.contextOf(ActionManager.this));
                        } catch (Exception error) {
                            applyPrivacyStatus(ActionManager.this, true);
                            Logger.debug(error.getMessage());
                        }
                    }
                }).start();
                // The background thread owns the privacy flag from here. Returning skips the
                // synchronous applyPrivacyFlag at the end.
                return;
            } catch (Exception error) {
                error.printStackTrace();
            }
        }
        applyPrivacyFlag(true);
    }

    /**
     * Restores state that init() persisted, for cases where init() did not run in this process. It
     * is a one-shot: initStarted stays true even when it bails out early, so a missing context or
     * app key is never retried here.
     */
    private synchronized void initInternal() {
        if (initStarted) {
            return;
        }
        initStarted = true;
        Context appCtx = CuidUtil.getApplicationContext();
        if (initialized || appCtx == null) {
            return;
        }
        long storedTransInfoId = SpanUtils2.getLong(appCtx, "BdActionManager_TransInfoIdKey");
        String storedAppKey = SpanUtils2.getString(appCtx, "BdActionManagerApp_SecretKeySpKey");
        this.appContext = appCtx.getApplicationContext();
        // Must run after appContext is set, because the switches are read from preferences through
        // it.
        loadSwitches();
        this.transInfoId = storedTransInfoId;
        if (!privacyConfirmed) {
            fetchOaid();
        }
        if (CuidUtil.isEmpty(storedAppKey)) {
            return;
        }
        appKey = storedAppKey;
        try {
            // Without a secret key the manager stays uninitialized, and lifecycle callbacks are
            // not registered.
            secretKey = CryptoUtils.generateAesKey(appKey);
        } catch (Exception e) {
            return;
        }
        StringBuilder builder = new StringBuilder();
        builder.append("BaiduAction ");
        String processName;
        try {
            processName = "";
            List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) appCtx.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
            if (processes != null) {
                int pid = android.os.Process.myPid();
                Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningAppProcessInfo info = iterator.next();
                    if (pid == info.pid) {
                        processName = info.processName;
                        break;
                    }
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            processName = "";
        }
        builder.append(processName).append(" 初始化成功");
        TextUtils.isEmpty(builder.toString());
        registerLifecycleCallbacks();
        initialized = true;
        DeviceInfoUtils2.getFirstInitTime(appCtx);
    }

    /**
     * Used while reporting is blocked by privacy. It records the start time, and whether this
     * start counts as an activation, for reportPendingActivate to send later. Once the flag is 1
     * it stays 1 until clearNotUploadedState resets it.
     */
    private void updateNotUploadActivate() {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        SpanUtils2.putLong(appContext, "not_upload_start_time", startTime);
        int activated = SpanUtils2.getInt(appContext, "not_upload_is_activate");
        if (activated == 1) {
            return;
        }
        long sinceLastSession = startTime - SpanUtils2.getSessionEndTime(appContext);
        long sinceActivate = startTime - SpanUtils2.getActivateTime(appContext);
        long threshold = SpanUtils2.getActivateIntervalTime(appContext);
        // This is the inverse of the test in reportSessionStart: 1 only when both gaps reach the
        // activation interval.
        SpanUtils2.putInt(appContext, "not_upload_is_activate",
                (sinceLastSession < threshold || sinceActivate < threshold) ? 0 : 1);
    }

    private void registerLifecycleCallbacks() {
        if (this.appContext.getApplicationContext() instanceof Application) {
            ((Application) this.appContext.getApplicationContext()).registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
        } else {
            TextUtils.isEmpty("init\u65b9\u6cd5\u4f20\u5165\u7684Context\u5bf9\u8c61\u4e0d\u662fApplication\u7684\u5b9e\u4f8b\uff0c\u65e0\u6cd5\u76d1\u6d4bApp\u7684\u6fc0\u6d3b\u548c\u542f\u52a8\u72b6\u6001");
        }
    }

    /**
     * Sends the previous session's stored duration once, then clears it. Both values at zero means
     * they were already sent or never saved.
     */
    public void reportAppDuration() {
        if (!isPrivacyAccepted()) {
            return;
        }
        long durationSeconds = SpanUtils2.getLong(this.appContext, "duration_time");
        long startSeconds = SpanUtils2.getLong(this.appContext, "start_app_time");
        if (durationSeconds == 0 && startSeconds == 0) {
            return;
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put("duration_time", durationSeconds);
            payload.put("start_app_time", startSeconds);
        } catch (JSONException e) {
            Logger.error(TimingLogger.createBuilder("json exception:app duration").append(e.getMessage()).toString());
        }
        SpanUtils2.enqueue(new ActionEvent("APP_DURATION", payload, startSeconds));
        clearDurationData();
    }

    /**
     * Replays the start that was recorded while privacy blocked reporting. It needs both the
     * stored consent and a finished OAID step. A session start of 0 means nothing is pending.
     */
    public synchronized void reportPendingActivate() {
        if (isPrivacyAccepted() && privacyConfirmed) {
            long sessionStart = SpanUtils2.getLong(appContext, "not_upload_start_time");
            int notUpload = SpanUtils2.getInt(appContext, "not_upload_is_activate");
            if (sessionStart > 0) {
                reportActivate(sessionStart, notUpload == 1);
                clearNotUploadedState();
            }
        }
    }

    public void setPrivacyStatus(int status) {
        TextUtils.isEmpty("\u8c03\u7528\u9690\u79c1\u653f\u7b56\u63a5\u53e3");
        
        // Only -1, 0 and 1 are accepted. Only 1 starts the OAID lookup and releases pending
        // reports.
        if (status != 0 && status != 1 && status != -1) {
            Logger.error("privacy status has invalid value");
            return;
        }
        if (!isInitialized()) {
            TextUtils.isEmpty("\u672a\u521d\u59cb\u5316 \u8c03\u7528setPrivacyStatus\uff0c\u83b7\u53d6\u591a\u8fdb\u7a0b\u521d\u59cb\u5316\u4fe1\u606f");
            ensureInitialized();
        }
        if (isInitialized()) {
            SpanUtils2.putInt(this.appContext, "privacy_status", status);
            if (status == 1 && !privacyConfirmed) {
                fetchOaid();
            }
        } else {
            TextUtils.isEmpty("\u672a\u521d\u59cb\u5316\uff0c\u9690\u79c1\u72b6\u6001\u8bbe\u7f6e\u5931\u8d25");
        }
        if (isInitialized() && status == 1) {
            reportPendingActivate();
        } else {
            String prefix = isInitialized() ? "\u5df2" : TimingLogger.format("\u672a\u521d\u59cb\u5316\uff1b PrivacyStatus=", status, " \u5bfc\u81f4\u4e0a\u62a5\u5f02\u5e38");
            TextUtils.isEmpty(prefix);
        }
    }

    public void clearDurationData() {
        SpanUtils2.putLong(this.appContext, "duration_time", 0L);
        SpanUtils2.putLong(this.appContext, "start_app_time", 0L);
    }

    /**
     * The start counts as a new session only when more than the interval has passed since the last
     * session ended and at least the interval since the session started. The interval defaults to
     * 30000 ms (30 s) when none is stored. This call also resets startTime for later reports.
     */
    public boolean isNewSession() {
        startTime = System.currentTimeMillis();
        long sessionStart = SpanUtils2.getSessionStartTime(appContext);
        if (sessionStart == 0) {
            sessionStart = SpanUtils2.getActivateTime(appContext);
        }
        long sessionEnd = SpanUtils2.getSessionEndTime(appContext);
        long sinceLastSession = startTime - sessionEnd;
        long sinceStart = startTime - sessionStart;
        long intervalMin = 30000;
        long threshold = SpanUtils2.getLongOrDefault(appContext, "SessionIntervalTime", intervalMin);
        return sinceLastSession > threshold && sinceStart >= threshold;
    }

    /**
     * Stores the last session length and start in seconds. For example, a start at 1,000,000 ms
     * and an end at 1,095,500 ms give duration_time 95 and start_app_time 1000; the integer
     * division drops fractions.
     */
    public void saveDuration() {
        long sessionStart = SpanUtils2.getSessionStartTime(appContext);
        if (sessionStart == 0) {
            sessionStart = SpanUtils2.getActivateTime(appContext);
        }
        long endTime = SpanUtils2.getSessionEndTime(appContext);
        long durationMs = endTime - sessionStart;
        SpanUtils2.putLong(appContext, "duration_time", durationMs / 1000);
        SpanUtils2.putLong(appContext, "start_app_time", sessionStart / 1000);
    }

    public void saveSessionEndTime() {
        SpanUtils2.putLong(appContext, "SessionEndTime", System.currentTimeMillis());
    }

    /**
     * Milestones are only computed when activation and now fall in the same calendar year.
     * Calendar field 1 is YEAR and field 6 is DAY_OF_YEAR, so the gap is a difference in
     * day-of-year. Only gaps of 1 to 7 and 14 produce an event.
     */
    private void reportRetain(long now) {
        long activateTime = SpanUtils2.getLong(appContext, "activate_time");
        Calendar activateCal = Calendar.getInstance();
        activateCal.setTimeInMillis(activateTime);
        Calendar nowCal = Calendar.getInstance();
        nowCal.setTimeInMillis(now);
        if (activateCal.get(Calendar.YEAR) != nowCal.get(Calendar.YEAR)) {
            return;
        }
        int gap = nowCal.get(Calendar.DAY_OF_YEAR) - activateCal.get(Calendar.DAY_OF_YEAR);
        if (gap == 1) {
            long lastTime = SpanUtils2.getLong(appContext, "retain_1day_time");
            Calendar lastCal = Calendar.getInstance();
            lastCal.setTimeInMillis(lastTime);
            
            // Reports at most once per calendar day. A stored time of 0 means this milestone was
            // never sent.
            if (lastTime == 0 || lastCal.get(Calendar.YEAR) != nowCal.get(Calendar.YEAR) || lastCal.get(Calendar.DAY_OF_YEAR) != nowCal.get(Calendar.DAY_OF_YEAR)) {
                reportEvent(now, activateTime, "APP_RETAIN_1DAY");
                SpanUtils2.putLong(appContext, "retain_1day_time", now);
            }
        } else {
            String keyName;
            String eventName;
            if (gap == 2) {
                keyName = "retain_2day_time";
                eventName = "APP_RETAIN_2DAY";
            } else if (gap == 3) {
                keyName = "retain_3day_time";
                eventName = "APP_RETAIN_3DAY";
            } else if (gap == 4) {
                keyName = "retain_4day_time";
                eventName = "APP_RETAIN_4DAY";
            } else if (gap == 5) {
                keyName = "retain_5day_time";
                eventName = "APP_RETAIN_5DAY";
            } else if (gap == 6) {
                keyName = "retain_6day_time";
                eventName = "APP_RETAIN_6DAY";
            } else if (gap == 7) {
                keyName = "retain_7day_time";
                eventName = "APP_RETAIN_7DAY";
            } else if (gap == 14) {
                keyName = "retain_14day_time";
                eventName = "APP_RETAIN_14DAY";
            } else {
                return;
            }
            
            // report each retention milestone at most once per day
            long lastTime = SpanUtils2.getLong(appContext, keyName);
            Calendar lastCal = Calendar.getInstance();
            lastCal.setTimeInMillis(lastTime);
            if (lastTime == 0 || lastCal.get(Calendar.YEAR) != nowCal.get(Calendar.YEAR) || lastCal.get(Calendar.DAY_OF_YEAR) != nowCal.get(Calendar.DAY_OF_YEAR)) {
                reportEvent(now, activateTime, eventName);
                SpanUtils2.putLong(appContext, keyName, now);
            }
        }
    }

    /**
     * activate_time is written before reportRetain reads it. On an activation the gap is therefore
     * 0 and no retention event fires. Events carry seconds, while preferences keep milliseconds.
     */
    private void reportActivate(long eventTime, boolean isActivate) {
        if (isActivate) {
            SpanUtils2.enqueue(new ActionEvent("ACTIVATE_APP", null, eventTime / 1000));
            SpanUtils2.putLong(appContext, "activate_time", eventTime);
        }
        ActionEvent startEvent = new ActionEvent("START_APP", null, eventTime / 1000);
        SpanUtils2.putLong(appContext, "SessionStartTime", eventTime);
        SpanUtils2.enqueue(startEvent);
        reportRetain(eventTime);
        reportAppDuration();
    }

    /**
     * Stores the interval in milliseconds. For example, 3 days gives 86,400,000 × 3 = 259,200,000.
     * The long multiplier keeps any positive int from overflowing. Zero, negative values and a
     * null context are rejected.
     */
    public void setActivateIntervalDays(Context context, int days) {
        if (context == null || days <= 0) {
            TextUtils.isEmpty("\u8f93\u5165\u7684\u53c2\u6570\u6709\u8bef\uff0c\u8bbe\u7f6e\u5e94\u7528\u6fc0\u6d3b\u65f6\u95f4\u95f4\u9694\u5931\u8d25\uff01");
            return;
        }
        long intervalMs = 86400000L * days;
        SpanUtils2.putLong(context, "ActivateIntervalTime", intervalMs);
    }

    /**
     * Returns early once initialized. Every failure reaches the callback through onFailure, and
     * success through onSuccess. transInfoId and appKey are persisted before the checks so that
     * initInternal can later restore them.
     */
    public synchronized void init(Context context, long transInfoId, String appKey, BaiduAction.Callback callback) {
        String errMsg;
        if (initialized) {
            Logger.debug("BaiduAction\u5df2\u7ecf\u521d\u59cb\u5316\u8fc7\uff0c\u4e0d\u9700\u8981\u518d\u6b21\u521d\u59cb\u5316");
            return;
        }
        if (context == null) {
            errMsg = "BaiduAction\u521d\u59cb\u5316\u5931\u8d25\uff0cinit\u65b9\u6cd5\u7684context\u53c2\u6570\u4e0d\u80fd\u4e3anull";
            TextUtils.isEmpty(errMsg);
            notifyFailure(callback, errMsg);
            return;
        }
        this.appContext = context.getApplicationContext();
        DeviceInfoUtils2.getFirstInitTime(context);
        this.transInfoId = transInfoId;
        SpanUtils2.putLong(this.appContext, "BdActionManager_TransInfoIdKey", this.transInfoId);
        if (!privacyConfirmed) {
            fetchOaid();
        }
        if (CuidUtil.isEmpty(appKey)) {
            errMsg = "BaiduAction\u521d\u59cb\u5316\u5931\u8d25\uff0cinit\u65b9\u6cd5\u7684appKey\u53c2\u6570\u4e0d\u80fd\u4e3a\u7a7a";
            TextUtils.isEmpty(errMsg);
            notifyFailure(callback, errMsg);
            return;
        }
        this.appKey = appKey;
        SpanUtils2.putString(this.appContext, "BdActionManagerApp_SecretKeySpKey", this.appKey);
        Context ctx = this.appContext;
        boolean hasPerms = false;
        try {
            // Without GET_PERMISSIONS requestedPermissions is null and the check below fails.
            PackageInfo pkgInfo = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), PackageManager.GET_PERMISSIONS);
            String[] requiredPerms = null;
            if (pkgInfo != null) {
                requiredPerms = pkgInfo.requestedPermissions;
            }
            // Every permission in PermissionConfig.REQUIRED_PERMISSIONS must be declared in the
            // manifest. A manifest with no declared permissions fails.
            if (requiredPerms != null && requiredPerms.length > 0) {
                List<String> needed = Arrays.asList(PermissionConfig.REQUIRED_PERMISSIONS);
                List<String> requested = Arrays.asList(requiredPerms);
                hasPerms = requested.containsAll(needed);
            }
        } catch (Exception ex) {
            Logger.debug(ex.getMessage());
        }
        if (hasPerms) {
            try {
                this.secretKey = CryptoUtils.generateAesKey(this.appKey);
            } catch (Exception ex) {
                String errorMsg = "BaiduAction\u521d\u59cb\u5316\u5931\u8d25\uff0c\u901a\u4fe1\u5bc6\u94a5\u751f\u6210\u9519\u8bef\uff0c\u8bf7\u8054\u7cfbOCPC\u8fd0\u8425\uff1a" + ex.getMessage();
                TextUtils.isEmpty(errorMsg);
                notifyFailure(callback, errorMsg);
                return;
            }
            // init is only accepted when called from Application.onCreate
            boolean calledByApplication = false;
            // Looks for the framework frame that invokes Application.onCreate. A call from
            // anywhere else fails even with a valid key.
            StackTraceElement[] stackFrames = new Throwable().getStackTrace();
            int i = 0;
            while (i < stackFrames.length) {
                StackTraceElement frame = stackFrames[i];
                if (frame.getClassName().equals("android.app.Instrumentation") &&
                    frame.getMethodName().equals("callApplicationOnCreate")) {
                    calledByApplication = true;
                    break;
                }
                i++;
            }
            if (calledByApplication) {
                registerLifecycleCallbacks();
                // Switches are saved before initialized is set so that initInternal in another
                // start can load them.
                saveSwitches();
                initialized = true;
                TextUtils.isEmpty("BaiduAction\u521d\u59cb\u5316\u6210\u529f");
                notifySuccess(callback);
            } else {
                errMsg = "BaiduAction\u521d\u59cb\u5316\u5931\u8d25\uff0cinit\u65b9\u6cd5\u5fc5\u987b\u5728'android.app.Application'\u7c7b\u7684onCreate\u65b9\u6cd5\u4e2d\u8c03\u7528\uff01";
                TextUtils.isEmpty(errMsg);
                notifyFailure(callback, errMsg);
            }
        } else {
            errMsg = "BaiduAction\u521d\u59cb\u5316\u5931\u8d25\uff0c\u8bf7\u786e\u4fddAndroidManifest.xml\u6587\u4ef6\u4e2d\u6dfb\u52a0\u4e86SDK\u9700\u8981\u7684\u6240\u6709\u6743\u9650";
            TextUtils.isEmpty(errMsg);
            notifyFailure(callback, errMsg);
        }
    }

    public void setOaid(String oaidValue) {
        if (!TextUtils.isEmpty(oaidValue)) {
            TextUtils.isEmpty("\u8bbe\u7f6eoaid\u4f20\u5165\u53c2\u6570\u4e3a" + oaidValue);
            String trimmed = oaidValue;
            // Values longer than 256 characters are truncated to the first 256. Source 2 marks a
            // value set by the app, and source 1 a value from the MIIT lookup.
            if (oaidValue.length() > 256) {
                trimmed = oaidValue.substring(0, 256);
            }
            this.oaid = trimmed;
            this.oaidSource = 2;
            SpanUtils2.putString(this.appContext, "oaid", CuidUtil.encodeBase64(trimmed.getBytes()));
            SpanUtils2.putInt(this.appContext, "oaid_source", this.oaidSource);
            return;
        }
        TextUtils.isEmpty("\u8bbe\u7f6eoaid\u4f20\u5165\u53c2\u6570\u4e3a\u7a7a");
    }

    public ActionManager() {
        detectArch();
    }

    /**
     * A start is an activation only when both the time since the last session end and the time
     * since the last activation reach the activation interval.
     */
    private void reportSessionStart() {
        if (startTime == 0L) {
            startTime = System.currentTimeMillis();
        }
        long sinceLastSession = startTime - SpanUtils2.getSessionEndTime(appContext);
        long sinceActivate = startTime - SpanUtils2.getActivateTime(appContext);
        long threshold = SpanUtils2.getActivateIntervalTime(appContext);
        boolean isActivate = sinceLastSession >= threshold && sinceActivate >= threshold;
        reportActivate(startTime, isActivate);
    }

    private void reportEvent(long eventTime, long activateTime, String eventName) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("activate_time", activateTime / 1000);
        } catch (JSONException e) {
            Logger.error("json exception:activate_time");
        }
        SpanUtils2.enqueue(new ActionEvent(eventName, payload, eventTime / 1000));
    }

    private void notifySuccess(BaiduAction.Callback callback) {
        if (callback != null) {
            callback.onSuccess();
        }
    }

    private void notifyFailure(BaiduAction.Callback callback, String errorMsg) {
        if (callback != null) {
            callback.onFailure(errorMsg);
        }
    }

    /**
     * Static bridge so the anonymous callback in fetchOaid can reach the private method.
     */
    public static void applyPrivacyStatus(ActionManager manager, boolean flag) {
        manager.applyPrivacyFlag(flag);
    }

    private void applyPrivacyFlag(boolean flag) {
        this.privacyConfirmed = flag;
        reportPendingActivate();
    }

    /**
     * Double-checked locking. It relies on instance being volatile so that a fully constructed
     * object is published.
     */
    public static ActionManager getInstance() {
        if (instance == null) {
            synchronized (ActionManager.class) {
                if (instance == null) {
                    instance = new ActionManager();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the ABI through reflection on the hidden SystemProperties class. On any failure isArm
     * keeps its default of true, so the OAID lookup is still attempted.
     */
    private void detectArch() {
        try {
            Class<?> sysProps = Class.forName("android.os.SystemProperties");
            String cpuAbi = (String) sysProps.getMethod("get", String.class, String.class)
                    .invoke(sysProps, "ro.product.cpu.abi", "");
            if (cpuAbi.contains("x86")) {
                this.isArm = false;
            } else {
                this.isArm = true;
            }
        } catch (Throwable t) {
        }
    }

    /**
     * Only a switch still at its default is overwritten. A setter called before initialization
     * therefore wins over the stored value.
     */
    private void loadSwitches() {
        if (!disenableMiit) {
            disenableMiit = SpanUtils2.getBoolean(appContext, "BdActionManagerApp_disenableMiitSpKey", false);
        }
        if (enableBackgroundRequest) {
            enableBackgroundRequest = SpanUtils2.getBoolean(appContext, "BdActionManagerApp_enableBackgroundRequestSpKey", true);
        }
        if (enableNetworkType) {
            enableNetworkType = SpanUtils2.getBoolean(appContext, "BdActionManagerApp_enableNetworkTypeSpKey", true);
        }
        if (enableMarketReferrer) {
            enableMarketReferrer = SpanUtils2.getBoolean(appContext, "BdActionManagerApp_enableMarketReferrerSpKey", true);
        }
    }

    private void saveSwitches() {
        SpanUtils2.putBoolean(appContext, "BdActionManagerApp_disenableMiitSpKey", disenableMiit);
        SpanUtils2.putBoolean(appContext, "BdActionManagerApp_enableBackgroundRequestSpKey", enableBackgroundRequest);
        SpanUtils2.putBoolean(appContext, "BdActionManagerApp_enableNetworkTypeSpKey", enableNetworkType);
        SpanUtils2.putBoolean(appContext, "BdActionManagerApp_enableMarketReferrerSpKey", enableMarketReferrer);
    }

    public void setDisenableMiit(boolean disenableMiit) {
        this.disenableMiit = disenableMiit;
    }

    public boolean ensureInitialized() {
        if (!initialized) {
            initInternal();
        }
        return initialized;
    }

    /**
     * Reports the start right away when both privacy conditions hold. Otherwise it records the
     * start for later.
     */
    public synchronized void onAppResumed() {
        if (isPrivacyAccepted() && privacyConfirmed) {
            reportSessionStart();
        } else {
            updateNotUploadActivate();
        }
    }

    public void setEnableBackgroundRequest(boolean enable) {
        this.enableBackgroundRequest = enable;
    }

    public void setEnableMarketReferrer(boolean enable) {
        this.enableMarketReferrer = enable;
    }

    public void setEnableNetworkType(boolean enable) {
        this.enableNetworkType = enable;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public Context getAppContext() {
        return this.appContext;
    }

    public String getDeviceInfo() {
        return CuidUtil.getCuid(this.appContext);
    }

    public boolean isDisenableMiit() {
        return this.disenableMiit;
    }

    public SecretKey getSecretKey() {
        return this.secretKey;
    }

    public long getTransInfoId() {
        return this.transInfoId;
    }

    public boolean isEnableBackgroundRequest() {
        return this.enableBackgroundRequest;
    }

    public boolean isEnableMarketReferrer() {
        return this.enableMarketReferrer;
    }

    public boolean isEnableNetworkType() {
        return this.enableNetworkType;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public static Context contextOf(ActionManager manager) {
        return manager.appContext;
    }
}
