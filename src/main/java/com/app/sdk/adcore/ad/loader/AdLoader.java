package com.app.sdk.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdCallback5;
import unnamed.AdContainer2;
import unnamed.AdListener3;
import unnamed.AdPositionConfig;
import unnamed.AdRequest3;
import unnamed.AdType2;
import unnamed.AdCacheManager;
import unnamed.AdListener5;
import unnamed.AdSettings2;
import unnamed.AdWaterfall;
import unnamed.PrioritizedAdLoader;

/**
 * One ad source's loader for one ad of a position: built from the position config item the ad config names, it
 * loads through its source's SDK ({@link #release2()}), tells its event callback {@link #activity} what happens,
 * and shows the ad ({@link #bindActivity2(Activity)}). The waterfall and the pool order loaders by
 * {@link #getState()}, {@link #getPrice()} and {@link #getWeight()}.
 * <p>State bits: {@link #STATE_LOADING}, {@link #STATE_READY}, {@link #STATE_WON}, {@link #STATE_LOST}.
 */
public abstract class AdLoader extends LifeCycleLoader {
    public static final int STATE_LOADING = 1;
    /** An ad came back and can be shown. */
    public static final int STATE_READY = 2;
    /** Took over from another loader (won its bid). */
    public static final int STATE_WON = 4;
    /** Handed over to another loader (lost its bid), or the load failed. */
    public static final int STATE_LOST = 8;

    public final Context context;
    public final Application application;
    /** The source's SDK adapter. */
    public final AdListener3 config;
    public final PositionConfigBean.PositionConfigItem positionConfig;
    /** Told of load, show, click, close and failure. */
    public AdCallback5 activity;
    public AdCallback5 adEventListener;
    /** Told of load, show, click and close (as {@link #activity}). */
    public AdCallback5 localCallback;
    /** Where the ad's view goes. */
    public AdContainer2 adCallback;
    /** Where the ad's view goes (as {@link #adCallback}). */
    public AdContainer2 container;
    /** The id the caller loads for (request or scene). */
    public final String placementId;
    /** The position id. */
    public final String adUnitId;
    /** The source's code id of the ad. */
    public final String adSlotId;
    public final String cacheKey;
    public final String sceneTypeD;
    public final String positionId;
    /** Source platform name. */
    public final String tag;
    public final String logTag;
    public final String adTag;
    /** Ad type number of the source. */
    public final int adType;
    /** 1: play muted. */
    public final int limit;
    public final long bestWaitingMillis;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Event record of this loader, sent with each report. */
    public final AdPositionConfig adPrice = new AdPositionConfig();
    public final AdPositionConfig bidReporter = adPrice;
    public int state;
    public double price;
    /** Ad validity in minutes. */
    public int timeout = 30;
    /** elapsedRealtime when the ad came back; 0 while none has. */
    public long startTime;
    /** elapsedRealtime when the pool took the loader. */
    public long expireTime;
    public int rank;
    public boolean loaded;
    public boolean closed;
    /** The ad came back (the loaders set it on receipt, clear it on no ad); {@link #released} once destroyed. */
    public boolean destroyed;
    public boolean released;
    public String lastError;
    public AdLoader parent;
    public Object session;
    /** The position whose ad this loader serves, and the position that took it over, if any. */
    public AdCacheManager adInfo;
    public AdCacheManager fallbackAd;
    public PositionConfigBean appliedConfig;
    public double bidPrice;
    public int attemptCount;
    public int loadIndex;
    public int maxRetries = 1;
    public boolean failed;
    public boolean adClosed;
    public boolean isLoaded;
    public boolean used;
    public boolean fromHighEcpm;
    public boolean fromContainer;
    /** CSJ merged loads (ad config mergeStatus): the first slot of the merged request and this load's place in it. */
    public String primeRit;
    public int adloadSeq;
    /** The loaded native ad, handed to the ad view when shown ({@link #showNativeInteraction}). */
    public unnamed.AsyncAdBase<?> listener;
    /** Style of the view a native ad is shown in (the position config's adStyle). */
    public int adStyle;
    public final LoadState loadState = new LoadState();
    public final Tracker tracker = new Tracker();

    /** Whether the load ran out of time. */
    public static final class LoadState {
        public boolean timedOut;
    }

    /** When the loader's current show started. */
    public static final class Tracker {
        public long start;

        public void recordStart(long uptime) {
            start = uptime;
        }
    }

    public AdLoader(Context context, AdListener3 config, PositionConfigBean.PositionConfigItem positionConfig,
                    AdCallback5 activity, AdContainer2 adCallback, String placementId) {
        this.context = context;
        this.application = context == null ? null : (Application) context.getApplicationContext();
        this.config = config;
        this.positionConfig = positionConfig;
        this.activity = activity;
        this.adEventListener = activity;
        this.localCallback = activity;
        this.adCallback = adCallback;
        this.container = adCallback;
        this.placementId = placementId;
        this.adUnitId = positionConfig.getAdPositionID();
        this.adSlotId = positionConfig.getAdId();
        this.cacheKey = adSlotId;
        this.sceneTypeD = adSlotId;
        this.positionId = adSlotId;
        this.tag = positionConfig.getAdPlatform();
        this.logTag = tag + "-" + adSlotId;
        this.adTag = positionConfig.getAdName();
        this.adType = positionConfig.getAdType();
        this.limit = positionConfig.getMuted();
        this.bestWaitingMillis = positionConfig.getBestWaiting();
        this.adStyle = positionConfig.getAdStyle();
        Double ecpm = positionConfig.getThirdEcpm();
        this.price = ecpm == null ? 0.0 : ecpm;
    }

    /** The user id the ad request carries. */
    public String getUserAgent() {
        return unnamed.AppInitializer.getUserId();
    }

    public void logError(String message) {
        android.util.Log.e(logTag, message);
    }

    /** Kind of ad this loader serves (by default what the registry names for its source and slot type). */
    public AdType2 getHolder() {
        return unnamed.AdTypeRegistry.resolveAdType(this);
    }

    /** Starts loading through the source's SDK. */
    public abstract void release2();

    /** Shows the loaded ad on the activity. */
    public abstract void bindActivity2(Activity activity);

    public AdListener3 getConfig() {
        return config;
    }

    public PositionConfigBean.PositionConfigItem getPositionConfig() {
        return positionConfig;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getPlacementId() {
        return placementId;
    }

    /** Source platform name. */
    public String getTitle() {
        return tag;
    }

    public String getLabel() {
        return adTag;
    }

    public String getLabel2() {
        return positionConfig.getAdTypeName();
    }

    public AdPositionConfig createTracker() {
        return adPrice;
    }

    /** The eCPM the config names for this source. */
    public double getEcpm() {
        Double ecpm = positionConfig.getThirdEcpm();
        return ecpm == null ? 0.0 : ecpm;
    }

    /** The price the loader competes with: its bid once it has one, else its eCPM. */
    public double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price == null ? getEcpm() : price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void resetPrice() {
        this.price = getEcpm();
    }

    public int getWeight() {
        return positionConfig.getWeightL();
    }

    public int getPriority() {
        return positionConfig.getAdPositionType();
    }

    public int getPriority2() {
        return positionConfig.getPriorityS();
    }

    public int getSlotType() {
        return positionConfig.getAdType();
    }

    public int getTimeout() {
        return timeout;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public void addState(int bits) {
        state |= bits;
    }

    public void clearState(int bits) {
        state &= ~bits;
    }

    public boolean hasFlags(int bits) {
        return (state & bits) == bits;
    }

    public boolean isStateTwo() {
        return hasFlags(STATE_READY);
    }

    public boolean hasCapability() {
        return hasFlags(STATE_READY);
    }

    public boolean isPaused() {
        return hasFlags(STATE_WON);
    }

    public boolean hasErrorFlag() {
        return hasFlags(STATE_LOST);
    }

    /**
     * A bidding loader (its position config sets a bid strategy): it bids for its place or takes the SDK's eCPM as
     * its price, and sends the bid's win/loss notices; otherwise it takes part at the eCPM its config names.
     */
    public boolean canLoad() {
        return positionConfig.getBidStrategyType() > 0;
    }

    public boolean isCanceled() {
        return released || closed;
    }

    public boolean hasCachedAd() {
        return (loaded || destroyed) && !released && !closed;
    }

    public boolean isCacheValid() {
        return hasCachedAd() && (startTime == 0L
                || SystemClock.elapsedRealtime() - startTime < timeout * 60_000L);
    }

    public boolean isResultReady() {
        return loaded || hasErrorFlag();
    }

    /** Marks the start of a load; a loader that holds its ad (a tier's winner) has nothing to load. */
    public void startLoading() {
        if (hasCachedAd()) {
            return;
        }
        addState(STATE_LOADING);
        release2();
    }

    public void requestAd() {
        startLoading();
    }

    /** The load ended (either way). */
    public void finishLoad() {
        clearState(STATE_LOADING);
    }

    /**
     * No bid to make: the loader takes part at the eCPM its config names (a bidding ad view registers with its
     * tier as a bid at that price would).
     */
    public void skipLoad() {
        if (this instanceof unnamed.AdBaseView) {
            ((unnamed.AdBaseView) this).configure(adSlotId, getEcpm(), null, null);
        } else {
            finishLoad();
        }
    }

    /** The container a native ad view is shown in: a source may wrap it (default: as it is). */
    public unnamed.TextViewContainer passThrough(unnamed.TextViewContainer source) {
        return source;
    }

    /** The listener a native ad view reports to: a source may wrap it (default: as it is). */
    public unnamed.AdListener setCallback(unnamed.AdListener source) {
        return source;
    }

    /**
     * Shows the loaded native ad ({@link #listener}) in the container: in the view the container's factory makes for
     * {@link #adStyle}, else in the loader's own view of that style (29: the app-info banner holder); the source may
     * wrap the view ({@link #passThrough}, {@link #setCallback}). The view's close button takes it away (closed).
     */
    public void showNativeInteraction(Activity activity) {
        final android.view.ViewGroup parent = container == null ? null : container.getContainer();
        if (listener == null || parent == null) {
            return;
        }
        Context viewContext = activity != null ? activity : parent.getContext();
        unnamed.AdListener view = container.adRequestBuilder == null ? null
                : container.adRequestBuilder.createViewHolder(adStyle, viewContext, parent, listener);
        if (view == null) {
            view = adStyle == 29 ? new unnamed.BannerAdViewHolder(viewContext, parent)
                    : new unnamed.NativeAdView(viewContext, parent);
        }
        view = view instanceof unnamed.TextViewContainer ? passThrough((unnamed.TextViewContainer) view) : setCallback(view);
        final android.view.View root = view.getContainer();
        parent.removeAllViews();
        parent.addView(root);
        view.setNativeDate(listener);
        android.view.View close = view.getCloseView();
        if (close != null) {
            close.setOnClickListener(v -> {
                parent.removeView(root);
                closed = true;
                if (this.activity != null) {
                    this.activity.onAdClosed();
                }
            });
        }
    }

    /** Shows the loaded native ad with no activity at hand (as {@link #showNativeInteraction}). */
    public void dismiss() {
        showNativeInteraction(null);
    }

    /** The ad came back: ready to be shown from now on. */
    public void markLoaded() {
        loaded = true;
        startTime = SystemClock.elapsedRealtime();
        addState(STATE_READY);
    }

    /**
     * The load failed with this message: a loader of a waterfall tier hands its end to the tier (AdLoadTask10), which
     * tries the next source or ends the position; any other loader's callback hears of it.
     */
    public void loadAd(String message) {
        lastError = message;
        addState(STATE_LOST);
        if (getSession() != null) {
            handler.post(new unnamed.AdLoadTask10(getSession(), this));
        } else if (activity != null) {
            activity.onAdFailed(message);
        }
    }

    public void requestAd(String message) {
        loadAd(message);
    }

    /** Shows the ad on the activity if one is loaded. */
    public void showAd(Activity activity, int timeoutMs) {
        if (hasCachedAd()) {
            bindActivity2(activity);
        }
    }

    public AdLoader getParent2() {
        return parent;
    }

    /** The waterfall tier that holds this loader, if a tier does. */
    public AdWaterfall getSession() {
        return session instanceof AdWaterfall ? (AdWaterfall) session : null;
    }

    public void setSession(Object session) {
        this.session = session;
        if (session instanceof AdWaterfall && activity != null && !(activity instanceof TierCallback)) {
            activity = new TierCallback(activity);
        }
    }

    /** Passes the loader's events on; the ad that came for a loader of a tier goes to the tier, which tells the position. */
    final class TierCallback extends unnamed.AdTask {
        TierCallback(AdCallback5 callback) {
            super(callback, null);
        }

        @Override
        public void onAdLoaded() {
            destroyed = true;
            if (getSession() != null) {
                getSession().loadWith(AdLoader.this);
            } else {
                super.onAdLoaded();
            }
        }

        /** A bidding loader reports its failed load as an error (reportBidError): the tier hears its loader failed. */
        @Override
        public void onClicked(unnamed.AdError2 error) {
            if (!destroyed && getSession() != null) {
                loadAd(error.getMessage());
            } else {
                super.onClicked(error);
            }
        }
    }

    /** Takes over the place of a loader that lost to this one. */
    public void transferFrom(AdLoader previous) {
        parent = previous;
    }

    /** Takes the state of a loader this one stands in for. */
    public void copyStateFrom(AdLoader previous) {
        parent = previous;
    }

    public boolean isExpired() {
        return startTime != 0L && SystemClock.elapsedRealtime() - startTime >= timeout * 60_000L;
    }

    public boolean isValid() {
        return !released;
    }

    public boolean isAvailable() {
        return !released;
    }

    public boolean isInterrupted() {
        return closed;
    }

    public boolean isVideo() {
        return false;
    }

    public Object getData() throws Throwable {
        return null;
    }

    public void reportWin() {
    }

    public void refresh() {
    }

    /** Gives up the ad once shown or dropped. */
    public void releaseRef() {
        loaded = false;
        destroyed = false;
        clearState(STATE_READY);
    }

    public void destroy3() {
        released = true;
        destroyed = false;
        loaded = false;
        handler.removeCallbacksAndMessages(null);
        detachObserver();
    }

    @Override
    public void release() {
        destroy3();
    }

    /** Request parameters reported with this loader's events. */
    public Map<String, Object> getParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("adId", adSlotId);
        params.put("adPositionId", adUnitId);
        params.put("platform", tag);
        params.put("price", price);
        return params;
    }

    public String buildRequestBody(boolean includeSensitive) {
        try {
            JSONObject body = new JSONObject();
            for (Map.Entry<String, Object> entry : getParams().entrySet()) {
                body.put(entry.getKey(), entry.getValue());
            }
            if (includeSensitive) {
                body.put("placementId", placementId);
            }
            return body.toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    public void sendEvent(AdRequest3 request) {
        requestAd(request, placementId, request.getRequestKey());
    }

    public void sendCallbackResult(AdRequest3 request) {
        reportCallbackResult(request, placementId, request.getRequestKey());
    }

    /** Loads for the request: the loader takes the request's id as its session. */
    public void requestAd(AdRequest3 request, String extra, String requestKey) {
        setSession(request);
        startLoading();
    }

    /** Tells the callback how the request ended. */
    public void reportCallbackResult(AdRequest3 request, String extra, String requestKey) {
        if (activity == null) {
            return;
        }
        if (hasCachedAd()) {
            activity.onAdLoaded();
        } else if (hasErrorFlag()) {
            activity.onAdFailed(lastError);
        }
    }

    public AdCacheManager getAdInfo() {
        return adInfo;
    }

    public AdCacheManager getFallbackAd() {
        return fallbackAd;
    }

    public PositionConfigBean.PositionConfigItem getAdConfig() {
        return positionConfig;
    }

    public void applyConfig(PositionConfigBean bean) {
        appliedConfig = bean;
    }

    public String getLoaderId() {
        return adSlotId;
    }

    public AdLoader getParent() {
        return parent;
    }

    /** The first loader of the line this one stands behind. */
    public AdLoader findRootLoader() {
        AdLoader at = this;
        while (at.parent != null && at.parent != this) {
            at = at.parent;
        }
        return at;
    }

    public void addFlags(int bits) {
        addState(bits);
    }

    public void addStatusFlag(int bits) {
        addState(bits);
    }

    public void addFinalFlag(int bits) {
        addState(bits);
    }

    public void applyFlags() {
        addState(STATE_READY);
    }

    public void applyDefaultFlags() {
        clearState(STATE_WON | STATE_LOST);
    }

    public void markAsFlagged() {
        addState(STATE_WON);
    }

    public void markUsed() {
        used = true;
    }

    public void markFinished() {
        finishLoad();
        isLoaded = true;
    }

    public void incrementRetry() {
        attemptCount++;
    }

    public int getMaxRetries() {
        return maxRetries - attemptCount;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
        isLoaded = loaded;
    }

    public boolean isReady() {
        return hasCachedAd();
    }

    public boolean isReady3() {
        return isCacheValid();
    }

    public boolean isLoaded2() {
        return isLoaded || loaded;
    }

    public boolean hasExtras() {
        return appliedConfig != null;
    }

    public boolean checkFlag() {
        return hasErrorFlag();
    }

    /** Bidding loaders wait in the bidding queue. */
    public boolean canLoad2() {
        return positionConfig.getBidStrategyType() > 0;
    }

    public boolean canSkip() {
        return isCanceled() || PrioritizedAdLoader.checkExpired(this);
    }

    public boolean isFromHighEcpm() {
        return fromHighEcpm;
    }

    public boolean isFromContainer() {
        return fromContainer;
    }

    public void checkState() {
        if (isCanceled()) {
            loaded = false;
        }
    }

    public void ecpmAllocationStrategy() {
        bidPrice = getEcpm();
    }

    public AdPositionConfig getBidResult() {
        return adPrice;
    }

    public AdSettings2 updateMetrics() {
        AdSettings2 settings = new AdSettings2();
        settings.setWeight(getPrice());
        return settings;
    }

    public void load() {
        startLoading();
    }

    public void loadAd() {
        startLoading();
    }

    /** Gives the ad up with this reason: the position hears it failed. */
    public void load(AdCacheManager position, String reason) {
        loadAd(reason);
    }

    /** Gets a loaded loader ready to show for the position. */
    public AdLoader init(Context context, AdCacheManager position, Object store, String placement, AdListener5 listener) {
        adInfo = position;
        if (listener != null) {
            activity = listener;
        }
        return this;
    }

    public void showInActivity(Activity activity, int timeoutMs) {
        showAd(activity, timeoutMs);
    }

    /** Still in the running: neither destroyed nor closed. */
    public boolean isActive() {
        return !released && !closed;
    }

    /** Drops the timers this loader set. */
    public void cancelPending() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Starts the load; a cached start only counts when the loader still holds its ad. */
    public void loadAd(boolean fromCache) {
        if (fromCache && hasCachedAd()) {
            return;
        }
        startLoading();
    }
}
