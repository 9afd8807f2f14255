/*
 * Loads one native feed ad through the Baidu native ad SDK and hands the result to the shared
 * bidding-loader machinery inherited from BaseBiddingAdLoader. release2 starts the request, and
 * the anonymous FeedAdListener decides the outcome: a failure or an empty result goes to loadAd
 * and then finishLoad, while a success stores the first NativeResponse, passes its price to
 * resolvePrice, wraps it in BaiduFeedAd or BaiduNativeAd as the inherited listener, and fires
 * onAdLoaded. bindActivity2 must run after a successful load, because it works on that wrapper.
 * Almost every step is bracketed by two clock reads and is logged through TimingLogger only when
 * the gap exceeds a fixed long threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * Reports itself as a FEED holder and exposes the loaded response both directly and through a
 * reflective field read.
 */
public class BaiduFeedLoader extends BaseBiddingAdLoader {

    /**
     * Null until onNativeLoad receives a non-empty list; the failure and no-ad callbacks leave it
     * unchanged, so getAdObject and getRawResponse see whatever an earlier success stored.
     */
    public NativeResponse nativeResponse;
    /**
     * Created once per loader, so each call to release2 reuses the same manager for a new request.
     */
    public BaiduNativeManager nativeManager;

    /**
     * All arguments go unchanged to the superclass, whose fields (context, adEventListener, tag)
     * the load callbacks read later.
     */
    public BaiduFeedLoader(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdCallback5 adEventListener,
                           AdContainer2 adContainer,
                           String sdkSupplier) {
        super(context, adListener, positionConfigItem, adEventListener,
                adContainer, sdkSupplier);


        // Runs after the superclass constructor, so sceneTypeD holds whatever value that
        // constructor left in it.
        nativeManager = new BaiduNativeManager(context, sceneTypeD);
    }

    /**
     * Returns the constant AdType2.FEED; the two clock reads around it only feed the timing log.
     */
    @Override
    public AdType2 getHolder() {
        long startTime = System.currentTimeMillis();
        AdType2 result = AdType2.FEED;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367365L) {
            TimingLogger.logTiming(endTime - startTime, "", System.out);
        }
        return result;
    }

    /**
     * Calls the superclass check only for its side effects, discards its result and returns true
     * on every call.
     */
    @Override
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();

        super.isExpired();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367366L) {
            TimingLogger.logTiming(endTime - startTime, "", System.out);
        }
        return true;
    }

    /**
     * Returns the stored NativeResponse itself rather than the BaiduFeedAd or BaiduNativeAd
     * wrapper; it is null before the first successful load.
     */
    @Override

    public Object getAdObject() {
        long startTime = System.currentTimeMillis();
        Object result = nativeResponse;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367365L) {
            TimingLogger.logTiming(endTime - startTime, "", System.out);
        }
        return result;
    }

    /**
     * Attaches the loaded wrapper to an Activity and then calls dismiss(); if no load has
     * succeeded yet, listener is null and only adStyle and dismiss() take effect.
     */
    @Override
    public void bindActivity2(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            AsyncAdBase ad = listener;
            // Only the style-37 wrapper built in onNativeLoad is a BaiduFeedAd and takes the
            // Activity as its context; a BaiduNativeAd wrapper skips this step and only gets the
            // new callback.
            if (ad instanceof BaiduFeedAd) {
                ((BaiduFeedAd) ad).setContext(activity);
            }

            // The AdTask wraps adEventListener with a null second argument; its onAttached
            // override adds nothing beyond timing around the superclass call.
            listener.setCallback(new AdTask(adEventListener, null) {
                @Override
                public void onAttached() {
                    long startTime = System.currentTimeMillis();
                    super.onAttached();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1765441367364L) {
                        TimingLogger.logTiming(endTime - startTime, "", System.out);
                    }
                }
            });
        }

        // adStyle is set and dismiss() is called after the callback is installed, so the wrapper
        // already holds the new callback when dismiss() runs.
        adStyle = 2;
        dismiss();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367366L) {
            TimingLogger.logTiming(endTime - startTime, "", System.out);
        }
    }

    /**
     * Starts an asynchronous feed request; the method returns as soon as loadFeedAd is issued, and
     * every result arrives later through the listener below.
     */
    @Override
    public void release2() {
        long startTime = System.currentTimeMillis();
        // The builder comes from the inherited buildRequestParameters, so all request options are
        // chosen there, not in this class.
        RequestParameters.Builder builder = buildRequestParameters();
        RequestParameters requestParameters = builder.build();
        // The app sid is read from the global AppInitializer config on every request, so a config
        // change takes effect on the next call.
        nativeManager.setAppSid(AppInitializer.getConfig().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            // Landing-page close and both video-download callbacks only record timing; they change
            // no loader state and trigger no further calls.
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                AdLoader loader = BaiduFeedLoader.this;
                long tagStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long tagElapsed = System.currentTimeMillis() - tagStartTime;
                if (tagElapsed > 1765441367366L) {
                    TimingLogger.logTiming(tagElapsed, "", System.out);
                }
                long elapsedTimeInMilli = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
                if (elapsedTimeInMilli > 1765441367364L) {
                    String eventDescription = "";

                    TimingLogger.logTiming(elapsedTimeInMilli, eventDescription, System.out);
                }
            }

            // A hard failure from the SDK. The nativeResponse argument shadows the field and is
            // ignored.
            @Override
            public void onNativeFail(int errCode, String msg, NativeResponse nativeResponse) {
                long startTime = System.currentTimeMillis();

                // The error code and SDK message are joined into a single string through
                // TimingLogger's builder helpers before anything else happens.
                StringBuilder codeBuilder = TimingLogger.newBuilderWith(errCode);
                String errorMessage = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, codeBuilder, msg);

                AdLoader loader = BaiduFeedLoader.this;
                long tagStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long tagElapsed = System.currentTimeMillis() - tagStartTime;
                if (tagElapsed > 1765441367366L) {
                    TimingLogger.logTiming(tagElapsed, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                long failStartTime = System.currentTimeMillis();
                // loadAd receives the error text and finishLoad follows it; onNoAd and the
                // empty-list path of onNativeLoad use the same two calls in the same order.
                loader.loadAd(errorMessage);
                long failElapsed = System.currentTimeMillis() - failStartTime;
                if (failElapsed > 1765441367366L) {
                    TimingLogger.logTiming(failElapsed, "", System.out);
                }

                long finishStartTime = System.currentTimeMillis();
                loader.finishLoad();
                long finishElapsed = System.currentTimeMillis() - finishStartTime;
                if (finishElapsed > 1765441367366L) {
                    TimingLogger.logTiming(finishElapsed, "", System.out);
                }
                long endTime = System.currentTimeMillis();
                long elapsedTimeInMilli = endTime - startTime;
                if (elapsedTimeInMilli > 1765441367364L) {
                    String eventDescription = "";

                    TimingLogger.logTiming(elapsedTimeInMilli, eventDescription, System.out);
                }
            }

            // Success path, which only reads list.get(0); any further responses in the list are
            // dropped.
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();

                AdLoader loader = BaiduFeedLoader.this;
                long tagStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long tagElapsed = System.currentTimeMillis() - tagStartTime;
                if (tagElapsed > 1765441367366L) {
                    TimingLogger.logTiming(tagElapsed, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // A null or empty list is handled exactly like a failure, with a decoded message
                // instead of one built from an error code, and returns before any field is
                // written.
                if (list == null || list.size() == 0) {
                    String errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long failStartTime = System.currentTimeMillis();
                    loader.loadAd(errorMessage);
                    long failElapsed = System.currentTimeMillis() - failStartTime;
                    if (failElapsed > 1765441367366L) {
                        TimingLogger.logTiming(failElapsed, "", System.out);
                    }
                    long finishStartTime = System.currentTimeMillis();
                    loader.finishLoad();
                    long finishElapsed = System.currentTimeMillis() - finishStartTime;
                    if (finishElapsed > 1765441367366L) {
                        TimingLogger.logTiming(finishElapsed, "", System.out);
                    }
                    long endTime = System.currentTimeMillis();
                    long elapsedTimeInMilli = endTime - startTime;
                    if (elapsedTimeInMilli > 1765441367364L) {
                        String eventDescription = "";

                        TimingLogger.logTiming(elapsedTimeInMilli, eventDescription, System.out);
                    }
                    return;
                }

                // The first response is stored before resolvePrice and the wrapper are built,
                // because both read it back through getNativeResponse.
                NativeResponse firstResponse = list.get(0);
                long assignStartTime = System.currentTimeMillis();
                BaiduFeedLoader.this.nativeResponse = firstResponse;
                long assignElapsed = System.currentTimeMillis() - assignStartTime;
                if (assignElapsed > 1765441367366L) {
                    TimingLogger.logTiming(assignElapsed, "", System.out);
                }

                // Price data goes to the inherited resolvePrice as two values taken from the
                // response: getPECPM first, then getECPMLevel.
                resolvePrice(BaiduFeedLoader.getNativeResponse(BaiduFeedLoader.this).getPECPM(), BaiduFeedLoader.getNativeResponse(BaiduFeedLoader.this).getECPMLevel());

                // Style type 37 selects the Activity-capable BaiduFeedAd wrapper and video
                // preloading; every other style type gets a plain BaiduNativeAd.
                if (BaiduFeedLoader.getNativeResponse(BaiduFeedLoader.this).getStyleType() == 37) {
                    long styleTagStartTime = System.currentTimeMillis();
                    String styleTag = loader.tag;
                    long styleTagElapsed = System.currentTimeMillis() - styleTagStartTime;
                    if (styleTagElapsed > 1765441367366L) {
                        TimingLogger.logTiming(styleTagElapsed, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long contextStartTime = System.currentTimeMillis();
                    Context context = loader.context;
                    long contextElapsed = System.currentTimeMillis() - contextStartTime;
                    if (contextElapsed > 1765441367366L) {
                        TimingLogger.logTiming(contextElapsed, "", System.out);
                    }
                    NativeResponse response = BaiduFeedLoader.getNativeResponse(BaiduFeedLoader.this);
                    long eventListenerStartTime = System.currentTimeMillis();
                    AdCallback5 eventListener = loader.adEventListener;
                    long eventListenerElapsed = System.currentTimeMillis() - eventListenerStartTime;
                    if (eventListenerElapsed > 1765441367366L) {
                        TimingLogger.logTiming(eventListenerElapsed, "", System.out);
                    }
                    // Built from the loader's current context, the stored response and
                    // adEventListener. After it becomes the listener, the response is cast to
                    // XAdNativeResponse so its video material can be preloaded.
                    BaiduFeedAd feedAd = new BaiduFeedAd(context, response, eventListener);
                    long startTimeForContext = System.currentTimeMillis();
                    loader.listener = feedAd;
                    long endTimeForContext = System.currentTimeMillis();
                    long elapsedTimeForContext = endTimeForContext - startTimeForContext;
                    if (elapsedTimeForContext > 1765441367366L) {
                        String eventDescription = "";

                        TimingLogger.logTiming(elapsedTimeForContext, eventDescription, System.out);
                    }
                    ((XAdNativeResponse) BaiduFeedLoader.getNativeResponse(BaiduFeedLoader.this)).preloadVideoMaterial();
                } else {
                    // Non-37 branch: BaiduNativeAd takes no context, so bindActivity2 can later
                    // only replace its callback.
                    long styleTagStartTime = System.currentTimeMillis();
                    String styleTag = loader.tag;
                    long styleTagElapsed = System.currentTimeMillis() - styleTagStartTime;
                    if (styleTagElapsed > 1765441367366L) {
                        TimingLogger.logTiming(styleTagElapsed, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    NativeResponse response = BaiduFeedLoader.getNativeResponse(BaiduFeedLoader.this);
                    long eventListenerStartTime = System.currentTimeMillis();
                    AdCallback5 eventListener = loader.adEventListener;
                    long eventListenerElapsed = System.currentTimeMillis() - eventListenerStartTime;
                    if (eventListenerElapsed > 1765441367366L) {
                        TimingLogger.logTiming(eventListenerElapsed, "", System.out);
                    }
                    BaiduNativeAd nativeAd = new BaiduNativeAd(response, eventListener);
                    long startTimeForContext = System.currentTimeMillis();
                    loader.listener = nativeAd;
                    long endTimeForContext = System.currentTimeMillis();
                    long elapsedTimeForContext = endTimeForContext - startTimeForContext;
                    if (elapsedTimeForContext > 1765441367366L) {
                        String eventDescription = "";

                        TimingLogger.logTiming(elapsedTimeForContext, eventDescription, System.out);
                    }
                }

                // Both branches reach this point with listener already set, so onAdLoaded fires
                // only after the wrapper exists; a null adEventListener silently skips the
                // notification.
                long eventListenerStartTime = System.currentTimeMillis();
                AdCallback5 eventListener = loader.adEventListener;
                long eventListenerElapsed = System.currentTimeMillis() - eventListenerStartTime;
                if (eventListenerElapsed > 1765441367366L) {
                    TimingLogger.logTiming(eventListenerElapsed, "", System.out);
                }
                if (eventListener != null) {
                    long loadedListenerStartTime = System.currentTimeMillis();
                    AdCallback5 loadedListener = loader.adEventListener;
                    long loadedListenerElapsed = System.currentTimeMillis() - loadedListenerStartTime;
                    if (loadedListenerElapsed > 1765441367366L) {
                        TimingLogger.logTiming(loadedListenerElapsed, "", System.out);
                    }
                    loadedListener.onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long elapsedTimeInMilli = endTime - startTime;
                if (elapsedTimeInMilli > 1765441367364L) {
                    String eventDescription = "";

                    TimingLogger.logTiming(elapsedTimeInMilli, eventDescription, System.out);
                }
            }

            // Handled the same way as onNativeFail: message built from errCode and msg, then
            // loadAd and finishLoad, with the response argument ignored.
            @Override
            public void onNoAd(int errCode, String msg, NativeResponse nativeResponse) {
                long startTime = System.currentTimeMillis();

                StringBuilder codeBuilder = TimingLogger.newBuilderWith(errCode);
                String errorMessage = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, codeBuilder, msg);

                AdLoader loader = BaiduFeedLoader.this;
                long tagStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long tagElapsed = System.currentTimeMillis() - tagStartTime;
                if (tagElapsed > 1765441367366L) {
                    TimingLogger.logTiming(tagElapsed, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                long failStartTime = System.currentTimeMillis();
                loader.loadAd(errorMessage);
                long failElapsed = System.currentTimeMillis() - failStartTime;
                if (failElapsed > 1765441367366L) {
                    TimingLogger.logTiming(failElapsed, "", System.out);
                }
                long finishStartTime = System.currentTimeMillis();
                loader.finishLoad();
                long finishElapsed = System.currentTimeMillis() - finishStartTime;
                if (finishElapsed > 1765441367366L) {
                    TimingLogger.logTiming(finishElapsed, "", System.out);
                }
                long endTime = System.currentTimeMillis();
                long elapsedTimeInMilli = endTime - startTime;
                if (elapsedTimeInMilli > 1765441367364L) {
                    String eventDescription = "";

                    TimingLogger.logTiming(elapsedTimeInMilli, eventDescription, System.out);
                }
            }

            // Reports only its own elapsed time, measured through TimingLogger.elapsedSince from
            // the callback's start.
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AdLoader loader = BaiduFeedLoader.this;
                long tagStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long tagElapsed = System.currentTimeMillis() - tagStartTime;
                if (tagElapsed > 1765441367366L) {
                    TimingLogger.logTiming(tagElapsed, "", System.out);
                }
                long elapsedTimeInMilli = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
                if (elapsedTimeInMilli > 1765441367364L) {
                    String eventDescription = "";

                    TimingLogger.logTiming(elapsedTimeInMilli, eventDescription, System.out);
                }
            }

            // Same timing-only handling as the download-success callback, with no retry and no
            // state change.
            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AdLoader loader = BaiduFeedLoader.this;
                long tagStartTime = System.currentTimeMillis();
                String tag = loader.tag;
                long tagElapsed = System.currentTimeMillis() - tagStartTime;
                if (tagElapsed > 1765441367366L) {
                    TimingLogger.logTiming(tagElapsed, "", System.out);
                }
                long elapsedTimeInMilli = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
                if (elapsedTimeInMilli > 1765441367364L) {
                    String eventDescription = "";

                    TimingLogger.logTiming(elapsedTimeInMilli, eventDescription, System.out);
                }
            }
        });
        // This timing covers only building the request and issuing loadFeedAd, not the
        // asynchronous callbacks.
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367365L) {
            TimingLogger.logTiming(endTime - startTime, "", System.out);
        }
    }

    /**
     * A static accessor that the anonymous listener calls in place of reading the field; it
     * returns null if no load has succeeded.
     */
    public static NativeResponse getNativeResponse(BaiduFeedLoader qBiduFeedLoader) {
        long startTime = System.currentTimeMillis();
        NativeResponse result = qBiduFeedLoader.nativeResponse;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367366L) {
            TimingLogger.logTiming(endTime - startTime, "", System.out);
        }
        return result;
    }

    /**
     * Reads one field of the stored response by reflection, with the field name produced by
     * StringDecoder2. Any reflection error propagates as the declared Throwable.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        // ReflectHelper.wrap takes the response object, field selects the member by its decoded
        // name, and value returns its contents unchanged as an Object.
        Object result = ReflectHelper.wrap(nativeResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1765441367365L) {
            TimingLogger.logTiming(endTime - startTime, "", System.out);
        }

        return result;
    }
}
