/*
 * Loads one native feed ad through the Baidu native SDK, keeps the first response and exposes it
 * for pricing and display. release2 sets the app sid from the global config and issues the feed
 * request. The listener then either reports failure through loadAd and finishLoad, or stores the
 * response, resolves its price, wraps it in a BaiduNativeAd2 held in listener and calls
 * onAdLoaded. bindActivity2 later hands that wrapper the activity and a callback, then calls
 * dismiss. Each method other than the constructor wraps its work in a timer that logs only past a
 * fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class BaiduFeedAdLoader extends BaseBiddingAdLoader {
    /**
     * Null by default; onNativeLoad sets it to the first element of the returned list, and
     * getAdObject, getResponse and getRawResponse all read it.
     */
    public NativeResponse nativeResponse;
    /**
     * Built once in the constructor from the context and sceneTypeD, which comes from the base
     * class; release2 uses this same manager to request the feed ad.
     */
    public final BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader(Context context, AdListener3 adListener3, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adCallback2, AdContainer2 adBaseContainer, String adUnitId) {
        super(context, adListener3, positionConfigItem, adCallback2, adBaseContainer, adUnitId);
        nativeManager = new BaiduNativeManager(context, sceneTypeD);
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Timing pattern used throughout: read the clock before and after the work, subtract, and
        // log to System.out only when the difference exceeds the fixed threshold.
        long methodStartTime = System.currentTimeMillis();
        Object enabledFlag;
        // Invokes a method on the stored response through ReflectHelper, with the method name
        // supplied by StringDecoder2, and returns the call's value; any Throwable it raises
        // propagates to the caller.
        enabledFlag = ReflectHelper.wrap(nativeResponse).invoke(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
        long methodEndTime = System.currentTimeMillis();
        long durationValue = methodEndTime - methodStartTime;
        if (durationValue > 1765441367372L) {
            String durationMsg = "";
            TimingLogger.logElapsed(durationValue, durationMsg, System.out);
        }
        return enabledFlag;
    }

    @Override
    public AdType2 getHolder() {
        long methodStartTime = System.currentTimeMillis();
        // The holder type is fixed; this loader only ever reports FEED.
        AdType2 result = AdType2.FEED;
        long methodEndTime = System.currentTimeMillis();
        long durationValue = methodEndTime - methodStartTime;
        if (durationValue > 1765441367372L) {
            String durationMsg = "";
            TimingLogger.logElapsed(durationValue, durationMsg, System.out);
        }
        return result;
    }

    @Override
    public boolean isExpired() {
        long methodStartTime = System.currentTimeMillis();
        boolean result = super.isExpired();
        long methodEndTime = System.currentTimeMillis();
        long durationValue = methodEndTime - methodStartTime;
        if (durationValue > 1765441367372L) {
            String durationMsg = "";
            TimingLogger.logElapsed(durationValue, durationMsg, System.out);
        }
        return true;
    }

    @Override
    public Object getAdObject() {
        long methodStartTime = System.currentTimeMillis();
        // Returns the same object getResponse reads, typed here as a plain Object for the base
        // class.
        NativeResponse result = nativeResponse;
        long methodEndTime = System.currentTimeMillis();
        long durationValue = methodEndTime - methodStartTime;
        if (durationValue > 1765441367372L) {
            String durationMsg = "";
            TimingLogger.logElapsed(durationValue, durationMsg, System.out);
        }
        return result;
    }

    @Override
    public void bindActivity2(Activity activity) {
        long methodStartTime = System.currentTimeMillis();
        // With no listener set, nothing is bound, but dismiss still runs below in either case.
        if (listener != null) {
            // Only a BaiduNativeAd2 receives the activity as its context; any other listener type
            // gets just the callback.
            if (listener instanceof BaiduNativeAd2) {
                ((BaiduNativeAd2) listener).setContext(activity);
            }
            // The callback is an AdTask created from the loader's activity callback field with
            // null as its second argument; its onAttached only runs AdTask's own behaviour inside
            // the timer.
            listener.setCallback(new AdTask(this.activity, null) {
                @Override
                public void onAttached() {
                    long methodStartTime = System.currentTimeMillis();
                    super.onAttached();
                    long methodEndTime = System.currentTimeMillis();
                    long durationValue = methodEndTime - methodStartTime;
                    if (durationValue > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(durationValue, durationMsg, System.out);
                    }
                }
            });
        }
        // dismiss runs after binding, whether or not a listener was present.
        dismiss();
        long methodEndTime = System.currentTimeMillis();
        long durationValue = methodEndTime - methodStartTime;
        if (durationValue > 1765441367372L) {
            String durationMsg = "";
            TimingLogger.logElapsed(durationValue, durationMsg, System.out);
        }
    }

    @Override
    public void release2() {
        long methodStartTime = System.currentTimeMillis();
        // Request parameters come from the base class builder and are built once per call to
        // release2.
        final RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is read from the global config on every call, so each request uses the
        // current value.
        nativeManager.setAppSid(AppInitializer.getConfig().getAppSid());
        // release2 returns after issuing the request; every outcome reaches this loader only
        // through the listener methods below.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long methodStartTime = System.currentTimeMillis();
                {
                    long __temp = System.currentTimeMillis();
                    String temp = adUnitId;
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // A null or empty list counts as a failure: loadAd receives a decoded message,
                // finishLoad ends the attempt, and the method returns before nativeResponse or
                // listener change.
                if (list == null || list.size() == 0) {
                    String temp = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long __temp = System.currentTimeMillis();
                    loadAd(temp);
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                    __temp = System.currentTimeMillis();
                    finishLoad();
                    __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                    __temp = System.currentTimeMillis() - methodStartTime;
                    if (__temp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__temp, durationMsg, System.out);
                    }
                    return;
                }
                {
                    long __temp = System.currentTimeMillis();
                    // Only the first response is kept; any further entries in the list are
                    // ignored.
                    nativeResponse = list.get(0);
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                }
                // The price comes from the response just stored, read back through getResponse,
                // and is resolved before the display wrapper is built.
                resolvePrice(getResponse(BaiduFeedAdLoader.this).getPECPM(), getResponse(BaiduFeedAdLoader.this).getECPMLevel());
                {
                    long __temp = System.currentTimeMillis();
                    Context adContext = context;
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                    NativeResponse response = getResponse(BaiduFeedAdLoader.this);
                    __temp = System.currentTimeMillis();
                    AdCallback5 callback = activity;
                    __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                    // The wrapper combines the loader context, the stored response and the
                    // activity callback; it is kept in listener so bindActivity2 can attach an
                    // activity later.
                    BaiduNativeAd2 temp = new BaiduNativeAd2(adContext, response, callback);
                    __temp = System.currentTimeMillis();
                    listener = temp;
                    __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                }
                {
                    long __temp = System.currentTimeMillis();
                    AdCallback5 temp = activity;
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                    // onAdLoaded is sent only when an activity callback exists; with a null
                    // callback the response and wrapper stay stored but nobody is told.
                    if (temp != null) {
                        long __temp_nesting = System.currentTimeMillis();
                        AdCallback5 __temp_nesting_var = activity;
                        long __durationTemp_nesting = System.currentTimeMillis() - __temp_nesting;
                        if (__durationTemp_nesting > 1765441367372L) {
                            String durationMsg = "";
                            TimingLogger.logElapsed(__durationTemp_nesting, durationMsg, System.out);
                        }
                        __temp_nesting_var.onAdLoaded();
                    }
                }
                {
                    long __temp = System.currentTimeMillis() - methodStartTime;
                    if (__temp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__temp, durationMsg, System.out);
                    }
                }
            }

            @Override
            public void onNativeFail(int i, String s, NativeResponse nativeResponse1) {
                long methodStartTime = System.currentTimeMillis();
                // The error message is built from the SDK error code i and message s; onNoAd
                // builds its message the same way.
                String errorMsg = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(i), s);
                {
                    long __temp = System.currentTimeMillis();
                    String temp = adUnitId;
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                {
                    long __temp = System.currentTimeMillis();
                    // Failure reporting order matches the empty-list case: loadAd gets the message
                    // first, then finishLoad closes the attempt.
                    loadAd(errorMsg);
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                }
                {
                    long __temp = System.currentTimeMillis();
                    finishLoad();
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367373L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                }
                {
                    long __temp = System.currentTimeMillis() - methodStartTime;
                    if (__temp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__temp, durationMsg, System.out);
                    }
                }
            }

            @Override
            public void onNoAd(int i, String s, NativeResponse nativeResponse1) {
                long methodStartTime = System.currentTimeMillis();
                // A no-fill result is handled exactly like onNativeFail: same message building,
                // then loadAd, then finishLoad.
                String errorMsg = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(i), s);
                {
                    long __temp = System.currentTimeMillis();
                    String temp = adUnitId;
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367373L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                {
                    long __temp = System.currentTimeMillis();
                    loadAd(errorMsg);
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367373L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                }
                {
                    long __temp = System.currentTimeMillis();
                    finishLoad();
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367373L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                }
                {
                    long __temp = System.currentTimeMillis() - methodStartTime;
                    if (__temp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__temp, durationMsg, System.out);
                    }
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long methodStartTime = System.currentTimeMillis();
                {
                    long __temp = System.currentTimeMillis();
                    String temp = adUnitId;
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367373L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                }
                {
                    // The elapsed time here comes from TimingLogger.elapsedSince rather than a
                    // direct subtraction; apart from timing, this callback takes no action.
                    long __temp = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, methodStartTime);
                    if (__temp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__temp, durationMsg, System.out);
                    }
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long methodStartTime = System.currentTimeMillis();
                {
                    long __temp = System.currentTimeMillis();
                    String temp = adUnitId;
                    long __durationTemp = System.currentTimeMillis() - __temp;
                    if (__durationTemp > 1765441367373L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__durationTemp, durationMsg, System.out);
                    }
                }
                {
                    // Like the success callback above, a failed video download only runs the timer
                    // and changes no state.
                    long __temp = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, methodStartTime);
                    if (__temp > 1765441367372L) {
                        String durationMsg = "";
                        TimingLogger.logElapsed(__temp, durationMsg, System.out);
                    }
                }
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page triggers nothing beyond the timer.
                long methodStartTime = System.currentTimeMillis();
                long durationValue = System.currentTimeMillis() - methodStartTime;
                if (durationValue > 1765441367372L) {
                    String durationMsg = "";
                    TimingLogger.logElapsed(durationValue, durationMsg, System.out);
                }
            }
        });
        long methodEndTime = System.currentTimeMillis();
        long durationValue = methodEndTime - methodStartTime;
        if (durationValue > 1765441367372L) {
            String durationMsg = "";
            TimingLogger.logElapsed(durationValue, durationMsg, System.out);
        }
    }

    /**
     * Static accessor the load listener uses to read nativeResponse from the outer loader; it
     * returns whatever the field holds, null while unset.
     */
    public static NativeResponse getResponse(BaiduFeedAdLoader baiduFeedAdLoader) {
        long methodStartTime = System.currentTimeMillis();
        NativeResponse result = baiduFeedAdLoader.nativeResponse;
        long methodEndTime = System.currentTimeMillis();
        long durationValue = methodEndTime - methodStartTime;
        if (durationValue > 1765441367372L) {
            String durationMsg = "";
            TimingLogger.logElapsed(durationValue, durationMsg, System.out);
        }
        return result;
    }
}
