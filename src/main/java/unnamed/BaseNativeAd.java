/*
 * Base class for an ad slot: it resolves and weakly caches a host Activity, sets the slot price
 * from a platform value or a direct string, and, for slots with adType 5 and bidType 1, fills URL
 * templates by macro replacement and sends them as HTTP requests. After the superclass copies
 * loader state, transferFrom and copyStateFrom call the subclass hooks handleBid or applyRoute,
 * but only when canLoad() holds and isAvailable() is false. release2 either starts a background
 * task or clears the key and price. refresh copies fields from the loaded JSON data into
 * bidReporter. Each method times its own body and passes the elapsed time to TimingLogger only
 * past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Map;

import org.json.JSONObject;

/**
 * Abstract ad slot that keeps a reference to its host activity and fills in
 * and sends the bid notification URL templates.
 */
public abstract class BaseNativeAd extends AdBaseView {

    /**
     * Read once, after the superclass constructor has run, because instance field initializers run
     * after super(). Value 1 enables template sending in sendBidRequest and onFinish, makes
     * isAvailable return true, and moves release2 onto a background task.
     */
    public final int bidType = getPositionConfig().getBidStrategyType();

    /**
     * Holds the Activity weakly so the slot does not keep it alive; getActivity resolves it again
     * once the reference is cleared.
     */
    public WeakReference<Activity> activityRef;

    /**
     * Placeholder replaced with the price in both templates: the weight in sendBidRequest, and
     * ecpm times 100 in onFinish.
     */
    public static final String PRICE_MACRO = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Used only by onFinish, where it is replaced with loadValue.
     */
    public static final String LEVEL_MACRO = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Replaced with the allocationKey argument in sendBidRequest.
     */
    public static final String DATA_MACRO = StringDecoder2.decode(new byte[]{}, new byte[]{});

    /**
     * Replaced with extraParam in sendBidRequest.
     */
    public static final String INDEX_MACRO = StringDecoder2.decode(new byte[]{}, new byte[]{});

    public BaseNativeAd(Context context, AdListener3 callback, PositionConfigBean.PositionConfigItem config, AdCallback5 eventListener, AdContainer2 container, String adUnitId) {
        super(context, callback, config, eventListener, container, adUnitId);
        // Fills activityRef during construction, using the context passed to the superclass.
        getActivity();
    }

    /**
     * Wraps report invocation with elapsed-time measurement.
     */
    public static void timedReport(BaseNativeAd target, String eventType, Double amount, String field1, String field2) {
        long start = System.currentTimeMillis();
        // Static helper that forwards all four arguments to configure on the given target and
        // times that call.
        target.configure(eventType, amount, field1, field2);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376460L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public AdType2 getHolder() {
        long start = System.currentTimeMillis();
        // Holder type is chosen by AdTypeRegistry from this instance.
        AdType2 result = AdTypeRegistry.resolveAdType(this);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }

    @Override
    public void onPrepare() {
        long start = System.currentTimeMillis();
        // Sends the bid template with the wrapped platform name as allocation key, the current
        // score as weight, and 1 as the index value.
        sendBidRequest(DisplayUtil2.wrapString(sourceLoader.getConfig().getPlatform()), score, 1);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public TextViewContainer passThrough(TextViewContainer source) {
        long start = System.currentTimeMillis();
        // Returns a new TimedDelegateView around source rather than source itself.
        TimedDelegateView delegate = new TimedDelegateView(source);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return delegate;
    }

    @Override
    public void transferFrom(AdLoader source) {
        long start = System.currentTimeMillis();
        super.transferFrom(source);
        // isAvailable() is true only for bidType 1, so handleBid runs only for other bid
        // strategies, and only when canLoad() allows it.
        if (canLoad() && !isAvailable()) {
            // The pid passed to handleBid is one of two fixed strings, chosen by comparing the
            // loader's platform with a fixed value.
            String pid = source.getConfig().getPlatform().equals(
                    StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    ? StringDecoder2.decode(new byte[]{}, new byte[]{})
                    : StringDecoder2.decode(new byte[]{}, new byte[]{});
            handleBid(pid, rank);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public boolean isValid() {
        long start = System.currentTimeMillis();
        // True while an Activity can be resolved; getActivity may refill activityRef as a side
        // effect.
        boolean result = getActivity() != null;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }

    @Override
    public AdListener setCallback(AdListener source) {
        long start = System.currentTimeMillis();
        AdListener result = new NativeAdContainerWrapper(source);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }

    @Override
    public boolean isInterrupted() {
        long start = System.currentTimeMillis();
        // Always reports true.
        boolean result = true;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376460L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }

    public JSONObject parseResponse(Object raw) throws Throwable {
        long start = System.currentTimeMillis();
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        System.currentTimeMillis();
        // Calls a method by name on raw through ReflectHelper and takes the returned value. A
        // non-null result that is not a JSONObject makes the cast below throw ClassCastException;
        // a null result returns null.
        Object raw1 = ReflectHelper.wrap(raw).invoke(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
        System.currentTimeMillis();
        JSONObject result = null;
        if (raw1 != null) {
            result = (JSONObject) raw1;
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (raw1 != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        } else {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // Elapsed time here comes from TimingLogger.elapsedSince rather than plain subtraction.
        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }

    public Activity getActivity() {
        long start = System.currentTimeMillis();
        // Fast path: reuse the cached Activity while the weak reference still holds it.
        if (activityRef != null && activityRef.get() != null) {
            Activity result = activityRef.get();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441376459L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return result;
        }
        // Looks up the Activity from context first, then falls back to the top activity. If both
        // are null, the reference stores null, the method returns null, and the next call tries
        // again.
        Activity activity = ActivityTracker3.getActivity(context);
        if (activity == null) {
            activity = ActivityTracker3.getTopActivity();
        }
        activityRef = new WeakReference<>(activity);
        Activity result = activityRef.get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }

    public void setPriceValue(int platformPrice, String directPrice) {
        long start = System.currentTimeMillis();
        // For adType 5 with bidType 1, the existing price is applied again. For adType 5
        // otherwise, platformPrice is in hundredths (1250 becomes 12.5) and -1 means no price. Any
        // other adType parses directPrice; a null or non-numeric string throws and is swallowed,
        // so the price stays as it was.
        if (adType == 5) {
            if (bidType == 1) {
                if (price != null) {
                    setPrice(price);
                }
            } else if (platformPrice != -1) {
                setPrice((double) platformPrice / 100.0);
            }
        } else {
            try {
                setPrice(Double.valueOf(directPrice));
            } catch (Exception e) {
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void copyStateFrom(AdLoader source) {
        long start = System.currentTimeMillis();
        // The superclass copies state first, so applyRoute sees the updated fields.
        super.copyStateFrom(source);
        if (canLoad() && !isAvailable()) {
            applyRoute();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Fills the macros of the bid request template and sends the request.
     */
    public void sendBidRequest(String allocationKey, int weight, int extraParam) {
        long start = System.currentTimeMillis();
        // tagValue is overwritten with the filled URL, so a later call finds no macros left to
        // replace and sends the same URL again.
        if (tagValue != null && adType == 5 && bidType == 1) {
            // A weight of 0 becomes an empty string; 350 becomes "350".
            String priceStr = weight == 0 ? "" : String.valueOf(weight);
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            tagValue = tagValue.replace(PRICE_MACRO, priceStr)
                    .replace(DATA_MACRO, allocationKey)
                    .replace(INDEX_MACRO, String.valueOf(extraParam));
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});

            // The request is built on the application context; the success and error listeners
            // both receive this slot.
            SignedRequest.Builder builder = JsonApiRequest.newBuilder(AppInitializer.getApplication());
            builder.setUrl(tagValue);
            builder.setSuccessListener(new ResponseTimingListener(this));
            builder.setErrorListener(new VolleyErrorListener(this));
            ((OkJsonRequest) builder.build2()).startRequest();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376460L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    public void notifyError(int errorCode, String errorMessage) {
        long start = System.currentTimeMillis();
        // The field named activity holds an AdCallback5 listener, not the Activity. Nothing
        // happens when it is null.
        AdCallback5 listener = activity;
        if (listener != null) {
            // Only an AdErrorListener receives the code and message, wrapped in an AdError; any
            // other listener gets shouldFallback() with no error details.
            if (listener instanceof AdErrorListener) {
                ((AdErrorListener) listener).onClicked(new AdError(errorCode, errorMessage));
            } else {
                listener.shouldFallback();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376460L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void release2() {
        long start = System.currentTimeMillis();
        // A slot with adType 5 and bidType 1 keeps its state and starts BuyerIdBidTask in the
        // background; every other case clears adKey and price, then calls resetPrice.
        if (adType == 5) {
            if (bidType == 1) {
                TaskExecutor2.executeInBackground(new BuyerIdBidTask(this));
            } else {
                adKey = null;
                price = null;
                resetPrice();
            }
        } else {
            adKey = null;
            price = null;
            resetPrice();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public void onFinish() {
        long start = System.currentTimeMillis();
        // Fires only when reportTag is set and the slot has adType 5 with bidType 1; like
        // tagValue, reportTag is overwritten with the filled URL.
        if (reportTag != null && adType == 5 && bidType == 1) {
            // BigDecimal avoids binary rounding in the scaling: an ecpm of 12.34 times 100 gives
            // scale 2 plus 0, so the macro becomes "1234.00".
            reportTag = reportTag.replace(PRICE_MACRO,
                    BigDecimal.valueOf(getEcpm()).multiply(BigDecimal.valueOf(100L)).toString());
            // A loadValue of 0 becomes an empty string.
            reportTag = reportTag.replace(LEVEL_MACRO, loadValue == 0 ? "" : String.valueOf(loadValue));
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});

            SignedRequest.Builder builder = JsonApiRequest.newBuilder(AppInitializer.getApplication());
            builder.setUrl(reportTag);
            builder.setSuccessListener(new ResponseTimingListener(this));
            builder.setErrorListener(new VolleyErrorListener(this));
            ((OkJsonRequest) builder.build2()).startRequest();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        // True only for bidType 1, which keeps the handleBid and applyRoute hooks from running in
        // transferFrom and copyStateFrom.
        boolean isEnabled = bidType == 1;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return isEnabled;
    }

    public void applyExtras(Map<String, Object> extras) {
        long start = System.currentTimeMillis();
        // A null map is ignored, and only a String value under the fixed key reaches bidReporter.
        if (extras != null) {
            Object extra = extras.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            if (extra instanceof String) {
                bidReporter.setExtra((String) extra);
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Copies fields of the loaded ad data to the bid reporter.
     */
    @Override
    public void refresh() {
        long start = System.currentTimeMillis();
        JSONObject info = null;
        try {
            // getData() must be a JSONObject; any other type throws ClassCastException, which is
            // caught below while info is still null.
            JSONObject response = (JSONObject) getData();
            if (response != null) {
                info = new JSONObject();
                // The top-level error code is used when present; if it is empty, the code is read
                // from a nested object inside the ad body.
                String errorCode = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null);
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                // A fixed default is used when the body key is missing. If the body cannot be
                // parsed, new JSONObject throws JSONException; the fields already put into info
                // are still copied in finally.
                String adBodyStr = response.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        StringDecoder2.decode(new byte[]{}, new byte[]{}));
                JSONObject adBody = new JSONObject(adBodyStr);
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        adBody.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
                        adBody.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                if (TextUtils.isEmpty(errorCode)) {
                    JSONObject adTrack = adBody.optJSONObject(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    if (adTrack != null) {
                        errorCode = adTrack.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    }
                }
                info.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), errorCode);
            }
            if (AppInitializer.isDebugEnabled()) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (info != null) {
                    info.toString();
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
        } finally {
            // Copies whatever info holds, even after an exception partway through; keys that are
            // absent leave the matching reporter field null.
            if (info != null) {
                bidReporter.setTitle(info.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                bidReporter.setHost(info.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                bidReporter.setCaption(info.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                bidReporter.setBody2(info.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
                bidReporter.setBarcode(info.optString(StringDecoder2.decode(new byte[]{}, new byte[]{}), null));
            }
        }
        try {
            // Reads the plugin version from SDKStatus; any Throwable is ignored and the scope is
            // left unset.
            bidReporter.setScope(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable t) {
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441376459L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Hook called from copyStateFrom when canLoad() holds and bidType is not 1.
     */
    public abstract void applyRoute();

    /**
     * Hook called from transferFrom with the chosen pid and the current rank, under the same
     * condition as applyRoute.
     */
    public abstract void handleBid(String pid, int intendedState);
}
