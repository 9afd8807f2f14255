/*
 * Fetches and prepares ad position configuration. requestPositionConfigs posts a JSON body to a
 * URL read from AdConfigProvider; the body holds cached page parameters and ResponseHolder data.
 * loadAd either delivers a locally stored position config straight to a
 * PositionConfigResponseListener or schedules AdConfigRequestTask in the background with that
 * listener and an AdErrorHandler. handleConfig finishes a received PositionConfigBean: it may send
 * a report, fills a missing IP, copies position-level fields onto the bean's ad and bid items
 * through fillItemFields, then hands the bean to the AdPresenter. Each method times its own steps
 * and passes the elapsed milliseconds to TimingLogger when they exceed a fixed limit.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.meldavia.wkdgv.adcore.ad.data.HighEcpmPositionConfigBean;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告配置管理器
 */
public class AdConfigManager {

    /**
     * Shared instance, created lazily by getInstance. It is volatile so the unlocked first check
     * sees a fully constructed object that was published under the class lock.
     */
    public static volatile AdConfigManager instance;
    /**
     * Holds the application context rather than the caller's, so keeping it for the singleton's
     * lifetime does not keep an Activity alive.
     */
    public final Context context;
    /**
     * Config store built on the application context. requestPositionConfigs reads the request URL
     * from it, and loadAd passes it to the background request task.
     */
    public final AdConfigProvider cache;

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public AdConfigManager(Context context) {
        this.context = context.getApplicationContext();
        this.cache = new AdConfigProvider(this.context);
        new EncryptedPayloadLoader();
    }

    /**
     * Double-checked locking. The outer null check skips the lock once the instance exists, and
     * the inner check stops two threads that both saw null from each creating a manager. Only the
     * call that creates the instance uses the context argument; later calls ignore it.
     */
    public static AdConfigManager getInstance(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (AdConfigManager.class) {
                    if (instance == null) {
                        instance = new AdConfigManager(context);
                    }
                }
            } catch (Throwable e) {
                // If construction throws, the elapsed time is still checked against the limit
                // before the same exception is rethrown. The instance stays null, so the next call
                // tries construction again.
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1765441377528L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
                throw e;
            }
        }
        AdConfigManager result = instance;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377528L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }

    /**
     * Builds and starts a POST for high-eCPM position configs. JsonResponseHandler4 is the success
     * listener and CallbackErrorListener the error listener, both wrapping the callback. Request
     * failures and setup failures reach the callback through the same errorListener.
     */
    public void requestPositionConfigs(final ResultCallback<HighEcpmPositionConfigBean> callback) {
        long currentTimeMillis = System.currentTimeMillis();
        final JsonResponseHandler4 responseHandler = new JsonResponseHandler4(this, callback);
        final CallbackErrorListener errorListener = new CallbackErrorListener(callback);
        long requestStart = System.currentTimeMillis();
        String url;

        // The lookup key depends on whether the app config allows rewarded ads; the URL itself
        // always comes from the cache.
        if (AppInitializer.getConfig().canShowRewarded()) {
            url = cache.getConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } else {
            url = cache.getConfig(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        final JSONObject paramsObject = new JSONObject();

        // Page parameters are added only when the cache reports pages and the params map is
        // non-empty. A JSONException here drops just the page section, so the request still goes
        // out without it.
        if (AdCacheManager.PositionCacheHelper.hasPages()) {
            long pagesStart = System.currentTimeMillis();
            final ParamsHolder2 params = AdCacheManager.getParams();
            long paramsStart = System.currentTimeMillis();
            if (params.entries.size() > 0) {
                try {
                    final JSONObject pageParamObject = new JSONObject(params.entries);
                    paramsObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), pageParamObject);
                } catch (final JSONException ignore) {
                }
            }
            long elapsed = System.currentTimeMillis() - paramsStart;
            if (elapsed > 1765441377800L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            long pagesElapsed = System.currentTimeMillis() - pagesStart;
            if (pagesElapsed > 1765441377772L) {
                TimingLogger.logElapsed(pagesElapsed, "", System.out);
            }
        }

        // Any exception while building or starting the request is wrapped in a VolleyError and
        // passed to the error listener. This includes a JSON error or a failed cast of build2's
        // result. As a result, the callback hears of the failure and the caller gets no exception.
        try {
            paramsObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), ResponseHolder.getInstance().getData());

            final JsonApiRequest.Builder b = JsonApiRequest.newBuilder(AppInitializer.getApplication());
            b.setUrl(url);
            b.setParams(paramsObject);
            b.setSuccessListener(responseHandler);
            b.setErrorListener(errorListener);
            b.setMethod(Request.Method.POST);
            // Volley grows the timeout by current × multiplier on each retry. So 15000 ms with
            // multiplier 1 gives 15000, 30000, 60000 and 120000 ms across the first try and three
            // retries.
            b.setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1f));

            final OkJsonRequest request = (OkJsonRequest) b.build2();
            request.startRequest();
        } catch (final Exception e) {
            final VolleyError error = new VolleyError(e);
            errorListener.onErrorResponse(error);
        }

        long requestElapsed = System.currentTimeMillis() - requestStart;
        if (requestElapsed > 1765441377529L) {
            TimingLogger.logElapsed(requestElapsed, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377528L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Finishes a received bean for one ad unit and reports it to the presenter. The order matters:
     * the optional report, then the presenter check, then the empty check, then the IP fill, and
     * finally the item fill.
     */
    public final void handleConfig(
        final AdConfig3 config,
        final AdPresenter adPresenter,
        final PositionConfigBean bean
    ) {
        long currentTimeMillis = System.currentTimeMillis();
        // For algorithm-strategy beans, the report is posted only while ResponseHolder's requested
        // flag is false. The flag is set to true before posting, so later calls on the same holder
        // skip the report. HolderReplyListener receives the holder for the reply.
        if (bean.isAlgStrategy()) {
            final ResponseHolder holder = ResponseHolder.getInstance();
            long reportStart = System.currentTimeMillis();
            final ResponseHolder currentHolder = ResponseHolder.getInstance();
            long checkStart = System.currentTimeMillis();
            boolean requested = currentHolder.requested.get();
            long checkElapsed = System.currentTimeMillis() - checkStart;
            if (checkElapsed > 1765441377740L) {
                TimingLogger.logElapsed(checkElapsed, "", System.out);
            }
            if (!requested) {
                holder.requested.set(true);

                final JSONObject json = new JSONObject();
                try {
                    json.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), true);
                    final AnalyticsTracker2 analyticsTracker = AnalyticsTracker2.getInstance();
                    analyticsTracker.postWithListeners(json, ReplyListener.INSTANCE, new HolderReplyListener(holder));
                } catch (final JSONException e) {
                    RuntimeException exception = new RuntimeException(e);
                    long reportElapsed = System.currentTimeMillis() - reportStart;
                    if (reportElapsed > 1765441377740L) {
                        TimingLogger.logElapsed(reportElapsed, "", System.out);
                    }
                    throw exception;
                }
            }
            long reportElapsed = System.currentTimeMillis() - reportStart;
            if (reportElapsed > 1765441377740L) {
                TimingLogger.logElapsed(reportElapsed, "", System.out);
            }
        }

        // With no presenter there is no one to notify, so the bean is returned untouched; the IP
        // fill and item copying below run only when a presenter is present.
        if (adPresenter == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765441377528L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }

        // An empty bean is reported to the presenter as failure code -1 with a decoded message,
        // and its items are not filled.
        if (bean.isEmpty()) {
            adPresenter.onFailure(-1, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765441377528L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }

        // A missing or empty IP is taken from IpInfoStore. If no info is stored, the bean gets an
        // empty string instead of keeping its old value.
        if (TextUtils.isEmpty(bean.getIp())) {
            AdConfigManager2.getInstance();
            long ipStart = System.currentTimeMillis();
            IpInfo ipInfo = IpInfoStore.getIpInfo();
            String ip = ipInfo != null ? ipInfo.ip : "";
            long ipElapsed = System.currentTimeMillis() - ipStart;
            if (ipElapsed > 1765441377731L) {
                TimingLogger.logElapsed(ipElapsed, "", System.out);
            }
            bean.setIp(ip);
        }

        // This must run after the IP fill, because fillItemFields copies bean.getIp() onto each
        // item. Both the ad list and the bid list take the config's name as product id and its
        // unit id as position id.
        fillItemFields(config.getName(), config.getUnitId(), bean, bean.getAdConfig());
        fillItemFields(config.getName(), config.getUnitId(), bean, bean.getBidConfigs());

        adPresenter.onSuccess(bean);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377528L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Maps a Volley error to a code and message pair. ApiError3 keeps its own code, ParseError
     * gives -500, TimeoutError gives 500, NoConnectionError gives -500, and anything else gives
     * -1. ApiError3 is tested first, so its code wins for any error that is also one of the later
     * types.
     */
    public final Pair<Integer, String> buildErrorInfo(final VolleyError error) {
        long currentTimeMillis = System.currentTimeMillis();
        int code;
        String message;

        // The default message is the error's simple class name, a decoded string, then
        // getMessage(). A null message is concatenated as the text null.
        message = error.getClass().getSimpleName() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getMessage();
        if (error instanceof ApiError3) {
            message = TimingLogger.formatError(new byte[]{}, new byte[]{}, new StringBuilder(), message);
            code = ((ApiError3) error).getErrorCode();
        } else if (error instanceof ParseError) {
            code = -500;
            final StringBuilder details = new StringBuilder();
            details.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // ParseError keeps the default message and appends every stack frame, each preceded by
            // a decoded string. This gives the caller the parse location in the message itself.
            for (final StackTraceElement element : error.getStackTrace()) {
                details.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                details.append(element.toString());
            }
            message = TimingLogger.newStringBuilder(message).append(details.toString()).toString();
        } else if (error instanceof TimeoutError) {
            // Timeouts and missing connections replace the default message entirely with a fixed
            // decoded message.
            code = 500;
            message = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else if (error instanceof NoConnectionError) {
            code = -500;
            message = StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            code = -1;
        }

        Pair<Integer, String> pair = new Pair<>(code, message);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377528L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return pair;
    }

    /**
     * Copies the bean's position-level fields onto every item in list, so each item carries its
     * own context once handed on. A null list returns at once and an empty list changes nothing.
     * Product and position ids come from the arguments, not from the bean.
     */
    public final void fillItemFields(
            final String adProductId,
            final String adPositionId,
            final PositionConfigBean bean,
            final ArrayList<PositionConfigBean.PositionConfigItem> list) {
        long currentTimeMillis = System.currentTimeMillis();
        if (list == null) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1765441377528L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return;
        }

        for (final PositionConfigBean.PositionConfigItem item : list) {
            item.setVAdPosId(bean.getVAdPosId());
            item.setVadPosName(bean.getVadPosName());
            item.setAdProductID(adProductId);
            item.setAdPositionID(adPositionId);
            item.setStgId(bean.getStgId());
            item.setStgName(bean.getStgName());
            item.setCrowdId(bean.getCrowdId());
            item.setModuleId(bean.getModuleId());
            item.setModuleName(bean.getModuleName());
            item.setCpAdPosId(bean.getCpAdPosId());
            item.setAdPosName(bean.getAdPosName());
            item.setAdPositionType(bean.getAdPositionType());
            item.setAdPositionTypeName(bean.getAdPositionTypeName());

            // The names differ here: the bean's show limit becomes the item's max show count.
            item.setMaxShowCount(bean.getShowLimit());
            item.setEcpmLimit(bean.getEcpmLimit());
            item.setMuted(bean.getMuted());
            item.setIp(bean.getIp());
            item.setAutoStrategyId(bean.getAutoStrategyId());
            item.setAutoStrategyType(bean.getAutoStrategyType());
            item.setBidStrategyType(bean.getBidStrategyType());
            item.setUsePresetCache(bean.isUsePresetCache());
            item.setUseLocalStgReason(bean.getUseLocalStgReason());
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377528L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Prepares pool beans from a pool config list; a null list does nothing.
     */
    public final void fillPoolBeans(final List<? extends PositionConfigBean> pools) {
        long currentTimeMillis = System.currentTimeMillis();
        if (pools != null) {
            for (final PositionConfigBean positionConfigBean : pools) {
                // The pool id stands in for both the cp and v position ids, and the pool name for
                // the position name. These are set before fillItemFields, so the items copy the
                // pool values. Product id is null for pool items, and the position id is the pool
                // id.
                positionConfigBean.setCpAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setVAdPosId(positionConfigBean.getAdPoolId());
                positionConfigBean.setAdPosName(positionConfigBean.getAdPoolName());
                fillItemFields(null, positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getAdConfig());
                fillItemFields(null, positionConfigBean.getAdPoolId(), positionConfigBean, positionConfigBean.getBidConfigs());
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377528L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Serves a locally stored config when possible; otherwise it fetches in the background. Every
     * outcome reaches the listener or the error handler, both bound to this manager and config.
     */
    public void loadAd(final AdConfig3 config) {
        long currentTimeMillis = System.currentTimeMillis();
        final PositionConfigResponseListener listener = new PositionConfigResponseListener(this, config);
        final AdErrorHandler errorHandler = new AdErrorHandler(this, config);

        final AdPreferences prefs = AdPositionManager.getInstance();
        String unitId = config.getUnitId();
        long enabledStart = System.currentTimeMillis();
        boolean enabled = config.enabled;
        long enabledElapsed = System.currentTimeMillis() - enabledStart;
        if (enabledElapsed > 1765441377531L) {
            TimingLogger.logElapsed(enabledElapsed, "", System.out);
        }

        final AdPositionManager positionManager = (AdPositionManager) prefs;
        long lookupStart = System.currentTimeMillis();
        PositionState result;
        // Starts from a state whose enabledFlag is false. A disabled config, or any failed check
        // below, therefore falls through to the background request.
        result = new PositionState();
        result.enabledFlag = false;

        if (!enabled) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, lookupStart);
            if (elapsed > 1765441377532L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
        } else {
            // The local path needs all of these: the unit's stored position type is 5,
            // FirstRunFlag.firstRun is set, the MMKV store holds no true under
            // AdPositionManager.TAG, and that position type is enabled.
            int positionType = positionManager.getPositionType(unitId);
            boolean isExpectedType = positionType == 5;

            long flagStart = System.currentTimeMillis();
            final MMKV mmkv = DisplayUtil2.getStore(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            // MMKV returns the default false for a missing key, so an unset key counts as not yet
            // marked.
            boolean runningFirstTime = FirstRunFlag.firstRun && !mmkv.getBoolean(AdPositionManager.TAG, false);
            long flagElapsed = System.currentTimeMillis() - flagStart;
            if (flagElapsed > 1765441377532L) {
                TimingLogger.logElapsed(flagElapsed, "", System.out);
            }
            boolean positionEnabled = positionManager.isPositionEnabled(positionType);
            if (isExpectedType && runningFirstTime && positionEnabled) {
                // The stored config for the type is turned into a PositionState with true passed
                // in; the result decides the branch below.
                result = positionManager.findPositionConfig(positionType).toPositionState(true);
            }
            long lookupElapsed = System.currentTimeMillis() - lookupStart;
            if (lookupElapsed > 1765441377532L) {
                TimingLogger.logElapsed(lookupElapsed, "", System.out);
            }
        }

        PositionConfigBean bean;
        // A local config is marked as coming from the preset cache, with a decoded reason, and
        // passed to the listener right away on the calling thread. If enabledFlag is true but the
        // config is null, it falls back to the request.
        if (result.enabledFlag && (bean = result.getConfig()) != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            config.getUnitId();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            bean.setUseLocalStgReason(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            bean.setUsePresetCache(true);
            listener.onResponse(bean);
        } else {
            // The task gets the cache along with the same listener and error handler, so the
            // network route reports through the same objects as the local route.
            long loadStart = System.currentTimeMillis();
            // Load the configuration in the background
            TaskExecutor2.executeInBackground(new AdConfigRequestTask(cache, config, listener, errorHandler));
            long loadElapsed = System.currentTimeMillis() - loadStart;
            if (loadElapsed > 1765441377529L) {
                TimingLogger.logElapsed(loadElapsed, "", System.out);
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377528L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
