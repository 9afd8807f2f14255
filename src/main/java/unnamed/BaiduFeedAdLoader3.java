/*
 * Wraps the Baidu feed-ad SDK as a bidding ad loader. release2 asks BaiduNativeManager for feed
 * ads sized to the container and, on success, keeps the first NativeResponse, prices it and swaps
 * the listener for a wrapper chosen by style type. bindActivity2 later hands that wrapper the
 * Activity and a callback, then calls dismiss. Failures and empty results go to loadAd and
 * finishLoad, and getAdObject, getRawResponse and getNativeResponse all read the single
 * nativeResponse field.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class BaiduFeedAdLoader3 extends BaseBiddingAdLoader {
    
    /**
     * Created once in the constructor and reused by every release2 call, so repeated loads share
     * one manager.
     */
    public BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list, and each later successful load
     * overwrites it.
     */
    public NativeResponse nativeResponse;

    public BaiduFeedAdLoader3(Context context, AdListener3 listener,
                            PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 activity, AdContainer2 container,
                            String type) {
        super(context, listener, positionConfigItem, activity, container, type);
        // sceneTypeD is inherited, so it is read only after the super constructor has run.
        nativeManager = new BaiduNativeManager(context, sceneTypeD);
    }

    @Override
    public Object getAdObject() {
        long startTime = System.currentTimeMillis();
        NativeResponse response = nativeResponse;
        long timeFormatCheck = System.currentTimeMillis() - startTime;
        // Elapsed time is printed through TimingLogger only when it exceeds this fixed threshold;
        // the returned value never depends on the check.
        if (timeFormatCheck > 1765441367380L) {
            TimingLogger.printTiming(timeFormatCheck, "", System.out);
        }
        return response;
    }
    
    @Override
    public AdType2 getHolder() {
        long startTime = System.currentTimeMillis();
        // Always FEED, whatever the loaded style type.
        AdType2 adType = AdType2.FEED;
        long timeFormatCheck = System.currentTimeMillis() - startTime;
        if (timeFormatCheck > 1765441367380L) {
            TimingLogger.printTiming(timeFormatCheck, "", System.out);
        }
        return adType;
    }

    @Override
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        // The superclass result is discarded, so this method returns true on every call.
        super.isExpired();
        long timeFormatCheck = System.currentTimeMillis() - startTime;
        if (timeFormatCheck > 1765441367380L) {
            TimingLogger.printTiming(timeFormatCheck, "", System.out);
        }
        return true;
    }
    
    @Override
    public void bindActivity2(final Activity activity) {
        long startTime = System.currentTimeMillis();

        // listener is either the one passed to the constructor or the wrapper that onNativeLoad
        // put in its place, depending on whether a load has completed.
        if (listener != null) {
            // Only the BaiduFeedAd wrapper (style 37) receives the Activity as context; a
            // BaiduNativeAd listener gets just the callback.
            if (listener instanceof BaiduFeedAd) {
                ((BaiduFeedAd) listener).setContext(activity);
            }
            // The task is built from the loader's activity field, not from the Activity parameter,
            // and its onAttached adds nothing beyond super and timing.
            listener.setCallback(new AdTask(this.activity, null) {
                @Override
                public void onAttached() {
                    long startTime = System.currentTimeMillis();
                    super.onAttached();
                    long timeFormatCheck = System.currentTimeMillis() - startTime;
                    if (timeFormatCheck > 1765441367380L) {
                        TimingLogger.printTiming(timeFormatCheck, "", System.out);
                    }
                }

            });
        }

        // dismiss runs even when listener is null.
        dismiss();

        long timeFormatCheck = System.currentTimeMillis() - startTime;
        if (timeFormatCheck > 1765441367380L) {
            TimingLogger.printTiming(timeFormatCheck, "", System.out);
        }
    }
    
    @Override
    public void release2() {
        long startTime = System.currentTimeMillis();
        RequestParameters.Builder builder = buildRequestParameters();

        ViewGroup parentView = container != null ? container.getContainer() : null;
        // A container 720 px wide gives setWidth(720); with no container, or a width of 0 before
        // layout, the builder keeps whatever buildRequestParameters set.
        final int width = parentView != null ? parentView.getWidth() : 0;
        if (width > 0) {
            builder.setWidth(width);
        }
        // The app sid is read from AppInitializer's config on each load, so that config must be
        // ready before release2 is called.
        nativeManager.setAppSid(AppInitializer.getConfig().getAppSid());
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Only the first response is used, and any extra ads in the list are ignored.
                if (list != null && list.size() != 0) {
                    nativeResponse = list.get(0);
                    // Price is resolved from PECPM and the ECPM level before a wrapper is built;
                    // getNativeResponse re-reads the field just assigned, so all calls see the
                    // same response.
                    resolvePrice(getNativeResponse(BaiduFeedAdLoader3.this).getPECPM(),
                            getNativeResponse(BaiduFeedAdLoader3.this).getECPMLevel());
                    // style 37 carries video material, which is preloaded below
                    if (getNativeResponse(BaiduFeedAdLoader3.this).getStyleType() == 37) {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // The new wrapper replaces the listener given to the constructor, and the
                        // cast below relies on the SDK returning an XAdNativeResponse for this
                        // style.
                        listener = new BaiduFeedAd(context, getNativeResponse(BaiduFeedAdLoader3.this), activity);
                        ((XAdNativeResponse) getNativeResponse(BaiduFeedAdLoader3.this)).preloadVideoMaterial();
                    } else {
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // Every other style type, for example 33, gets the plain native wrapper.
                        listener = new BaiduNativeAd(getNativeResponse(BaiduFeedAdLoader3.this), activity);
                    }
                    if (activity != null) {
                        // The loaded notification is skipped when the callback is null, but the
                        // response and listener are still stored.
                        activity.onAdLoaded();
                    }

                    long timeFormatCheck = System.currentTimeMillis() - startTime;
                    if (timeFormatCheck > 1765441367379L) {
                        TimingLogger.printTiming(timeFormatCheck, "", System.out);
                    }
                    return;
                } else {
                    // A null or empty list is handled like a failure, and nativeResponse keeps
                    // whatever value it held before.
                    loadAd(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    finishLoad();
                    long timeFormatCheck2 = System.currentTimeMillis() - startTime;
                    if (timeFormatCheck2 > 1765441367379L) {
                        TimingLogger.printTiming(timeFormatCheck2, "", System.out);
                    }
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message, NativeResponse response) {
                long startTime = System.currentTimeMillis();
                StringBuilder messageBuilder = TimingLogger.newBuilderWith(errorCode);
                // The SDK error code and message are combined into one text, which then goes to
                // loadAd before finishLoad, as in the other failure paths.
                String errorMessage = TimingLogger.buildErrorMessage(new byte[]{}, new byte[]{}, messageBuilder, message);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loadAd(errorMessage);

                finishLoad();
                long timeFormatCheck2 = System.currentTimeMillis() - startTime;
                if (timeFormatCheck2 > 1765441367379L) {
                    TimingLogger.printTiming(timeFormatCheck2, "", System.out);
                }
            }

            @Override
            public void onNoAd(int errorCode, String message, NativeResponse response) {
                long startTime = System.currentTimeMillis();
                StringBuilder messageBuilder = TimingLogger.newBuilderWith(errorCode);
                String errorMessage = TimingLogger.buildErrorMessage(new byte[]{}, new byte[]{}, messageBuilder, message);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Handled the same way as onNativeFail; the response argument is unused in both.
                loadAd(errorMessage);

                finishLoad();
                long timeFormatCheck2 = System.currentTimeMillis() - startTime;
                if (timeFormatCheck2 > 1765441367379L) {
                    TimingLogger.printTiming(timeFormatCheck2, "", System.out);
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // The video download and landing-page callbacks only log elapsed time and change
                // no loader state.
                long timeFormatCheck = TimingLogger.logElapsed(new byte[]{}, new byte[]{}, startTime);
                if (timeFormatCheck > 1765441367379L) {
                    TimingLogger.printTiming(timeFormatCheck, "", System.out);
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                long timeFormatCheck = TimingLogger.logElapsed(new byte[]{}, new byte[]{}, startTime);
                if (timeFormatCheck > 1765441367379L) {
                    TimingLogger.printTiming(timeFormatCheck, "", System.out);
                }
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                long timeFormatCheck = TimingLogger.logElapsed(new byte[]{}, new byte[]{}, startTime);
                if (timeFormatCheck > 1765441367379L) {
                    TimingLogger.printTiming(timeFormatCheck, "", System.out);
                }
            }
        });

        long timeFormatCheck = System.currentTimeMillis() - startTime;
        if (timeFormatCheck > 1765441367380L) {
            TimingLogger.printTiming(timeFormatCheck, "", System.out);
        }
    }

    @Override
    public Object getRawResponse() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads one field of the stored response by reflection, using a field name produced at
        // runtime; any exception reaches the caller through throws Throwable.
        Object rawResponse = ReflectHelper.wrap(nativeResponse)
            .field(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
        long timeFormatCheck = System.currentTimeMillis() - startTime;
        if (timeFormatCheck > 1765441367380L) {
            TimingLogger.printTiming(timeFormatCheck, "", System.out);
        }
        return rawResponse;
    }

    /**
     * Static so the anonymous listener in release2 can read the current response; the field is
     * read at call time, not captured.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdLoader3 loader) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = loader.nativeResponse;
        long timeFormatCheck = System.currentTimeMillis() - startTime;
        if (timeFormatCheck > 1765441367380L) {
            TimingLogger.printTiming(timeFormatCheck, "", System.out);
        }
        return response;
    }

}
