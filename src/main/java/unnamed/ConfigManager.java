/*
 * Loads an ad configuration, works out which of its listed packages are installed on the device,
 * and hands the chosen package name to waiting callbacks. load answers at once when finished is
 * set, otherwise queues the callback and either parses a saved config string through parseConfig
 * or sends an empty POST whose response handlers take over. A usable saved config goes to
 * applyConfig, which fills selectedId and enabledIds and then notifies callbacks directly or
 * continues through fetch or postRequest, depending on AppInitializer.isPolicyAccepted and whether
 * a package was found. All state lives on the single instance from getInstance, in atomic flags
 * and copy-on-write collections.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Request;
import com.android.volley.Response;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 配置管理器（单例）
 *
 * 拉取配置 → 过滤 app
 *
 * 各方法中的耗时统计仅在超过阈值时输出。
 */
public class ConfigManager {

    /**
     * 内部用于构造结果的回调
     */
    public interface ResultCallback {
        /**
         * Receives the selected package name, or null when the saved config has all three lists
         * null or when fetch is called with null.
         */
        void onResult(String adApkId);
    }


    /**
     * 是否已开始加载
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);


    /**
     * 是不是已经处理了
     */
    public final AtomicBoolean finished = new AtomicBoolean(false);


    /**
     * 回调集合
     */
    public final List<ResultCallback> callbacks = new CopyOnWriteArrayList<>();


    /**
     * 选中的广告APP 的 packageName
     */
    public String selectedId = null;


    /**
     * 启用的ID 名单（仅包含本地已安装的）
     */
    public final Set<String> enabledIds = new CopyOnWriteArraySet<>();


    /**
     * Computed once when the class initialises.
     */
    public static final String configKey = StringDecoder2.decode(new byte[]{}, new byte[]{});


    /**
     * Holder-class idiom: the instance is created on first access to InstanceHolder, and JVM class
     * initialisation makes that creation happen once even under concurrent calls.
     */
    public static final class InstanceHolder {
        public static final ConfigManager instance = new ConfigManager();
    }


    /**
     * Returns the holder's instance; the timing code around the read only logs when elapsed
     * milliseconds exceed the constant threshold, the same pattern used in every method here.
     */
    public static ConfigManager getInstance() {
        long startTime = System.currentTimeMillis();
        long readStart = System.currentTimeMillis();
        ConfigManager instance = InstanceHolder.instance;
        long elapsed = System.currentTimeMillis() - readStart;
        if (elapsed > 1765441377844L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441377844L) {
            TimingLogger.logSlow(totalElapsed, "", System.out);
        }
        return instance;
    }


    /**
     * Private so that InstanceHolder is the only creator; registers a source with AdSourceRegistry
     * under a decoded key and the value 2 as part of construction.
     */
    private ConfigManager() {
        AdSourceRegistry.putSource(StringDecoder2.decode(new byte[]{}, new byte[]{}), 2);
    }


    /**
     * 标记加载完毕、通知回调，并在后台继续处理配置
     */
    public final void fetch(String selectedId, Context ctx, AdSlot2 cfg, AdConfigProvider uc) {
        long startTime = System.currentTimeMillis();

        // finished is set before notifying, so a load arriving during or after this call answers
        // immediately instead of queueing a callback that would never be notified.
        finished.set(true);
        notifyCallbacks(selectedId);

        long taskStart = System.currentTimeMillis();
        // The remaining work runs in FilterAndNotifyTask on a background thread, so fetch returns
        // without waiting for it; only the time to submit the task is measured.
        ThreadUtils.runOnBackground(new FilterAndNotifyTask(this, cfg, ctx, uc));
        long elapsed = System.currentTimeMillis() - taskStart;
        if (elapsed > 1765441377844L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441377844L) {
            TimingLogger.logSlow(totalElapsed, "", System.out);
        }
    }


    /**
     * 通知所有回调并清空缓冲
     */
    public final void notifyCallbacks(String result) {
        long startTime = System.currentTimeMillis();
        // Iterates a snapshot of the copy-on-write list; a callback added by load during this loop
        // is not called in this pass, and the clear that follows removes it.
        for (ResultCallback cb : callbacks) {
            cb.onResult(result);
        }
        callbacks.clear();
        // The elapsed time comes from TimingLogger.elapsedSince rather than a direct subtraction
        // as elsewhere.
        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
        if (elapsed > 1765441377844L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
    }


    /**
     * Http 请求
     */
    public final void postRequest(
            Context ctx,
            List<String> packages,
            AdConfigProvider uc,
            String tag,
            Response.Listener<JSONObject> successListener,
            Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        if (uc == null) {
            // A null provider is replaced with a fresh one for this context; applyConfig passes
            // null when called from load's saved-config path.
            uc = new AdConfigProvider(ctx); // 未传入时新建
        }

        // Read once so that the request body uses one consistent value even if applyConfig changes
        // the field meanwhile.
        final String _selectedId = selectedId;

        long requestStart = System.currentTimeMillis();
        String url = uc.getConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}));

        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), _selectedId);
            // The package array is added only when the list is non-null and non-empty; applyConfig
            // passes null, so its requests carry only the selected id.
            if (packages != null && packages.size() > 0) {
                jsonRequest.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), new JSONArray(packages));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonApiRequest.Builder bbb = JsonApiRequest.newBuilder(uc.sceneCallbacks);
        bbb.setUrl(url);
        bbb.setParams(jsonRequest);
        bbb.setMethod(Request.Method.POST);
        bbb.setSuccessListener(successListener);
        bbb.setErrorListener(errorListener);
        // The built request is cast to OkJsonRequest and handed to TimingLogger.measureRequest,
        // whose return value is compared as an elapsed time against a threshold slightly different
        // from the others.
        long elapsed = TimingLogger.measureRequest((OkJsonRequest) bbb.build2(), requestStart);
        if (elapsed > 1765441377854L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }

        if (AppInitializer.isDebugEnabled()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            JSON.toJSONString(packages);
        }

        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441377844L) {
            TimingLogger.logSlow(totalElapsed, "", System.out);
        }
    }


    /**
     * 返回可用广告 ID
     */
    public String getSelectedId() {
        long startTime = System.currentTimeMillis();
        // Plain field read with the same slow-log timing as the other methods.
        String id = selectedId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377844L) {
            TimingLogger.logSlow(elapsed, "", System.out);
        }
        return id;
    }


    /**
     * 解析 JSON 配置，空字符串返回 null
     */
    public final AdSlot2 parseConfig(String json) {
        long startTime = System.currentTimeMillis();
        long parseStart = System.currentTimeMillis();
        AdSlot2 cfg;
        // Covers both null and an empty string, so a missing saved config also yields null and
        // load then falls through to the network request.
        if (TextUtils.isEmpty(json)) {
            cfg = null;
            long elapsed = System.currentTimeMillis() - parseStart;
            if (elapsed > 1765441377839L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
        } else {
            cfg = new AdSlot2();
            try {
                // Each list is read with optJSONArray, so a missing key gives JsonListUtils.toList
                // a null array instead of throwing; a malformed string throws JSONException and
                // leaves a non-null AdSlot2 with whichever lists were set before the failure.
                JSONObject obj = new JSONObject(json);
                cfg.packages = JsonListUtils.toList(obj.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                cfg.sources = JsonListUtils.toList(obj.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                cfg.packageNames = JsonListUtils.toList(obj.optJSONArray(StringDecoder2.decode(new byte[]{}, new byte[]{})));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                JSON.toJSONString(cfg);
            }
            long elapsed = System.currentTimeMillis() - parseStart;
            if (elapsed > 1765441377839L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
        }
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441377844L) {
            TimingLogger.logSlow(totalElapsed, "", System.out);
        }
        return cfg;
    }


    /**
     * 加载广告配置
     */
    public void load(Context ctx, ResultCallback cb) {
        long startTime = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        // Fast path: once finished is set the callback gets the current selectedId immediately and
        // is never queued.
        if (finished.get()) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});

            cb.onResult(selectedId);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377844L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
            return;
        }

        // The callback is queued before the loading check, so concurrent callers all wait for the
        // same later notifyCallbacks.
        callbacks.add(cb);
        if (loading.get()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377844L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
            return;
        }

        if (!AppInitializer.isPolicyAccepted()) {
            loading.set(true);
        }

        // A non-null parse result means a saved config exists, and no network request is made for
        // it.
        String saved = SettingsStore.getString2();
        AdSlot2 localCfg = parseConfig(saved);
        if (localCfg != null) {

            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                SettingsStore.getString2();
            }

            // A saved config with all three lists null counts as a finished load with no
            // selection, and waiting callbacks receive null.
            if (localCfg.packages == null && localCfg.sources == null && localCfg.packageNames == null) {
                finished.set(true);
                notifyCallbacks(null);
            } else {
                applyConfig(ctx, localCfg, null);
            }
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});

            // No usable saved config: an empty JSON object is posted, and ConfigResponseHandler or
            // ConfigErrorListener continue the flow when the request completes.
            final AdConfigProvider uc = new AdConfigProvider(ctx);
            ConfigResponseHandler responseHandler = new ConfigResponseHandler(this, ctx, uc);
            ConfigErrorListener errorListener = new ConfigErrorListener(this);

            long requestStart = System.currentTimeMillis();
            String url = uc.getConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}));

            JsonApiRequest.Builder bbb = JsonApiRequest.newBuilder(uc.sceneCallbacks);
            bbb.setUrl(url);
            bbb.setParams(new JSONObject());
            bbb.setSuccessListener(new ResponseListenerAdapter(responseHandler));
            bbb.setErrorListener(errorListener);
            bbb.setMethod(Request.Method.POST);

            long elapsed = TimingLogger.measureRequest((OkJsonRequest) bbb.build2(), requestStart);
            if (elapsed > 1765441377854L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
        }
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441377844L) {
            TimingLogger.logSlow(totalElapsed, "", System.out);
        }
    }


    /**
     * 应用配置并通知回调
     */
    public final void applyConfig(Context ctx, AdSlot2 cfg, AdConfigProvider uc) {
        long startTime = System.currentTimeMillis();

        // Clearing first means that when no listed package is installed, selectedId ends up null
        // and not left over from an earlier config.
        this.selectedId = null;
        if (cfg.packages != null && cfg.packages.size() > 0) {

            // 寻找第一个在本地已安装的app，作为返回

            for (String app : cfg.packages) {

                // Order decides: for packages [a, b, c] with only b and c installed, the loop
                // stops at b and selectedId becomes b.
                final boolean t1 = AppUtils2.isPackageInstalled(AppInitializer.getApplication(), app);
                if (t1) {
                    this.selectedId = app;
                    break;
                }
            }
        }

        StringDecoder2.decode(new byte[]{}, new byte[]{});

        // 收集已安装的启用 ID
        {
            long stepStart = System.currentTimeMillis();
            // Cleared before refilling, so entries from a previous config never remain in the set.
            this.enabledIds.clear();
            if (cfg.packageNames != null && cfg.packageNames.size() > 0) {
                for (String app : cfg.packageNames) {
                    if (AppUtils2.isPackageInstalled(AppInitializer.getApplication(), app)) {
                        enabledIds.add(app);
                    }
                }
            }

            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                JSON.toJSONString(enabledIds);
            }

            long elapsed = System.currentTimeMillis() - stepStart;
            if (elapsed > 1765441377844L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
        }

        // When the policy check passes, waiting callbacks are notified and the method returns
        // without touching finished, so a later load queues its callback and loads again.
        if (AppInitializer.isPolicyAccepted()) {
            notifyCallbacks(selectedId);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377844L) {
                TimingLogger.logSlow(elapsed, "", System.out);
            }
            return;
        }

        // With no installed package, fetch is called with null, which notifies the queued
        // callbacks and continues in the background; otherwise the outcome is left to the
        // request's AdResponseListener and ErrorHandler.
        if (TextUtils.isEmpty(selectedId)) {
            // 没有已安装的 app

            fetch(null, ctx, cfg, uc);
        } else {
            // 已有选中的 app，发起请求
            postRequest(ctx, null, uc, StringDecoder2.decode(new byte[]{}, new byte[]{}),
                    new AdResponseListener(this, ctx, cfg, uc),
                    new ErrorHandler(this, ctx, cfg, uc));
        }
        // This total is logged only on the fetch or postRequest paths, because the policy-accepted
        // branch returns earlier.
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441377844L) {
            TimingLogger.logSlow(totalElapsed, "", System.out);
        }
    }

}
