/*
 * Sets up the GDT ad SDK and passes the outcome of a start attempt to every caller waiting on it.
 * start claims the initialized flag with a compare-and-set. Calls that lose either get an
 * immediate success, when isInitialized() reports true, or join pendingListeners. The winning call
 * resolves the app ID from settings, applies GlobalSetting options, enables multi-process mode and
 * starts the SDK. The SDK listener runs a result task inline on the main thread or through
 * ThreadUtils.postOnMainThread, while dispatchResult clears the flag, notifies the given callback
 * and then drains pendingListeners; every method logs its own timing through TimingLogger only
 * past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.qq.e.ads.cfg.MultiProcessFlag;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广点通（GDT）广告SDK适配器：
 * - 负责SDK初始化、隐私设置、多进程开关
 * - 管理等待初始化结果的多个回调
 */
public class AdSdkInitializer2 extends AdListener3 {
    /**
     * Resolved again by each start call that wins the flag. It stays null or empty when neither
     * settings source gives a value, and the SDK listener reads it back through readAppId.
     */
    public String appId; // 应用ID
    /**
     * Set true when a start call wins the compare-and-set and reset to false only in
     * dispatchResult. While it is true, further start calls never reach the SDK; they wait or get
     * an immediate success instead.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false); // 初始化标记
    /**
     * Holds callbacks from start calls that arrived while another call held the flag. Access is
     * guarded by synchronizing on the set itself, and as a HashSet it keeps only one entry for
     * callbacks that are equal.
     */
    public final Set<InitCallback> pendingListeners = new HashSet<>(); // 等待回调集合

    /**
     * Static entry point that forwards to dispatchResult on the given instance, wrapped in the
     * same threshold-based timing log.
     */
    public static void notifyResult(AdSdkInitializer2 initializer, boolean success, String message,
            InitCallback callback) {
        long startTime = System.currentTimeMillis();
        initializer.dispatchResult(success, message, callback);
        // Elapsed time is wall-clock milliseconds from System.currentTimeMillis, so a clock change
        // during the call can make it negative or very large.
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376457L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /**
     * Static accessor for appId, used by the anonymous SDK listener in start to put the ID into
     * its failure message.
     */
    public static String readAppId(AdSdkInitializer2 initializer) {
        long startTime = System.currentTimeMillis();
        String id = initializer.appId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376457L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return id;
    }

    /**
     * 初始化结果分发（成功/失败）
     * @param success 是否成功
     * @param message 结果信息
     * @param callback 初始化回调
     */
    public final void dispatchResult(boolean success, String message, InitCallback callback) {
        long startTime = System.currentTimeMillis();

        // 调试模式：生成日志片段（结果未使用）
        if (AppInitializer.isDebugEnabled()) {
            Looper mainLooper = Looper.getMainLooper(); // 主线程判断
            if (mainLooper != null) {
                mainLooper.equals(Looper.myLooper());
            }

            this.getName();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        // The flag is reset before any callback runs. A callback that calls start again therefore
        // wins the compare-and-set and begins a fresh attempt instead of being queued.
        initialized.set(false); // 标记未初始化（允许重新初始化）
        if (callback != null) {
            // The caller's own callback is invoked outside the lock and before the queued ones. A
            // null callback, as passed from initialize, skips straight to the queue.
            callback.instance(success, message); // 触发回调
        }

        // 处理等待中的回调
        try {
            // Holding the set's lock while iterating stops another thread's start from adding
            // mid-loop. Every waiter gets the same success flag and message, then the set is
            // emptied so a later dispatch does not notify them again.
            synchronized (pendingListeners) {
                if (pendingListeners.size() > 0) {
                    for (InitCallback pendingCallback : pendingListeners) {
                        pendingCallback.instance(success, message);
                    }
                    pendingListeners.clear();
                }
            }
        } finally {
            // Runs even when a callback throws, so the timing check happens on every exit.
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441376457L) {
                TimingLogger.log(elapsed, "", System.out);
            }
        }
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        // The decoded value also serves as the first part of the start-failure message built in
        // the SDK listener.
        String value = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376457L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return value;
    }

    @Override
    public void initialize(Context context, AppSettings settings) {
        long startTime = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Passes a null callback, so when another call already holds the flag, nothing is queued
        // for this one.
        this.start(context, settings, null); // 空回调初始化
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376457L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    @Override
    public String enabledFlag() {
        long startTime = System.currentTimeMillis();
        String value = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376457L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return value;
    }

    @Override
    public int getMinVersion() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376457L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return 30933;
    }

    /**
     * 带回调的SDK初始化（核心逻辑）
     * @param context 应用上下文
     * @param settings 应用配置
     * @param callback 初始化结果回调
     */
    @Override
    public void start(Context context, AppSettings settings, InitCallback callback) {
        long startTime = System.currentTimeMillis();

        // 1. 防止重复初始化（CAS操作）
        if (!initialized.compareAndSet(false, true)) {
            // A losing call with a null callback returns without queuing or notifying anything.
            if (callback != null) {
                if (!isInitialized()) { // 条件不满足：加入等待队列
                    try {
                        synchronized (pendingListeners) {
                            pendingListeners.add(callback);
                        }
                    } catch (Throwable e) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1765441376457L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                        throw e;
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                } else { // 否则：直接回调成功
                    // Answered synchronously on the calling thread with a null message and without
                    // going through dispatchResult, so the flag stays set.
                    callback.instance(true, null);
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441376457L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return;
        }

        // 2. 配置查询键
        String processInfo = StringDecoder2.decode(new byte[]{}, new byte[]{});

        // 3. 获取应用ID（优先用fallback host，无则查配置）
        appId = settings.getFallbackHost();
        if (TextUtils.isEmpty(appId)) {
            List<String> hostList = settings.lookupValues(processInfo);
            // Example: an empty fallback host and a lookup result of ["a", "b"] give appId "a". A
            // null or empty list leaves appId empty and leads to the failure branch below.
            if (hostList != null && hostList.size() > 0) {
                appId = hostList.get(0);
            }
        }

        // 4. 应用ID为空则初始化失败
        if (TextUtils.isEmpty(appId)) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Failing through dispatchResult clears the flag and notifies this callback and every
            // queued one, so a later start can retry with different settings.
            dispatchResult(false, StringDecoder2.decode(new byte[]{}, new byte[]{}), callback);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441376457L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return;
        }

        // 5. 配置转化优化参数
        HashMap<String, Boolean> convConfig = new HashMap<>();
        convConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        // All GlobalSetting and multi-process options are applied before initWithoutStart, so they
        // are in place when the SDK is initialized and started.
        GlobalSetting.setConvOptimizeInfo(convConfig);

        // 6. 配置隐私协议参数
        HashMap<String, Boolean> privacyConfig = new HashMap<>();
        privacyConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        privacyConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        if (AppInitializer.isAgreed()) { // 已同意时再追加两项（值同样为false）
            privacyConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
            privacyConfig.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), false);
        }

        // 调试模式：生成隐私配置日志片段（结果未使用）
        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            privacyConfig.toString();
        }
        GlobalSetting.setAgreeReadPrivacyInfo(privacyConfig);
        GlobalSetting.setEnableCollectAppInstallStatus(false); // 禁用应用安装列表采集

        // 7. 开启多进程支持
        MultiProcessFlag.setMultiProcess(true);

        // 8. 初始化SDK（无启动）→ 启动SDK
        GDTAdSdk.initWithoutStart(context, appId);
        // The outcome reaches the caller only through this listener, never through start's return,
        // and start's own timing covers only the setup.
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                long start1 = System.currentTimeMillis();
                // isMainThread is true only when the current thread's looper is the main looper.
                // If getMainLooper returns null it stays false and the task is posted.
                boolean isMainThread = false;
                Looper mainLooper = Looper.getMainLooper();
                if (mainLooper != null) {
                    isMainThread = mainLooper.equals(Looper.myLooper());
                }
                // The failure text joins getName(), the app ID and isMainThread, with decoded
                // strings between them. The exception passed in is not part of it.
                String failMsg = getName() + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + readAppId(AdSdkInitializer2.this) + StringDecoder2.decode(new byte[]{}, new byte[]{})
                        + isMainThread;
                // CallbackRunnable2 receives this instance, the message and the caller's original
                // callback.
                CallbackRunnable2 failTask = new CallbackRunnable2(AdSdkInitializer2.this, failMsg, callback);
                if (isMainThread) {
                    failTask.run();
                } else {
                    // Off the main thread the task goes to ThreadUtils.postOnMainThread instead of
                    // running on the thread that delivered the SDK callback.
                    ThreadUtils.postOnMainThread(failTask);
                }
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1765441376457L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            @Override
            public void onStartSuccess() {
                long start1 = System.currentTimeMillis();
                boolean isMainThread = false;
                Looper mainLooper = Looper.getMainLooper();
                if (mainLooper != null) {
                    isMainThread = mainLooper.equals(Looper.myLooper());
                }
                getName();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                readAppId(AdSdkInitializer2.this);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // StartSuccessTask gets this instance and the caller's callback and is dispatched
                // like the failure task: inline on the main thread, posted otherwise.
                StartSuccessTask successTask = new StartSuccessTask(AdSdkInitializer2.this, callback);
                if (isMainThread) {
                    successTask.run();
                } else {
                    ThreadUtils.postOnMainThread(successTask);
                }
                long elapsed = System.currentTimeMillis() - start1;
                if (elapsed > 1765441376457L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }
        });

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376457L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

}
