package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class BaiduFeedAdLoader5 extends BaseBiddingAdLoader {

    /**
     * Baidu native manager, created once per loader with the base class's scene type; every feed
     * request in release2 goes through it.
     */
    public final BaiduNativeManager nativeManager;
    /**
     * Holds the first ad of the latest successful load. It stays null until onNativeLoad gets a
     * non-empty list, so getAdObject and getRawResponse return null before then.
     */
    public NativeResponse nativeResponse;

    public BaiduFeedAdLoader5(Context context, AdListener3 listener, PositionConfigBean.PositionConfigItem item, AdCallback5 adCallback, AdContainer2 container, String sdkName) {
        super(context, listener, item, adCallback, container, sdkName);
        nativeManager = new BaiduNativeManager(context, sceneTypeD);
    }

    @Override
    public AdType2 getHolder() {
        return AdType2.FEED;
    }

    @Override
    public boolean isExpired() {
        super.isExpired();
        return true;
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void release2() {
        // release2 starts a feed request. It builds parameters with the base class builder and
        // sets the app sid from the global config before loading; the anonymous listener below
        // reports the outcome.
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(AppInitializer.getConfig().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {

            @Override
            public void onLpClosed() {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onAdClosed();
                }
            }
            @Override
            public void onNativeFail(int reason, String message, NativeResponse nativeResponse) {
                // The failure message combines the reason code and the SDK message. It then goes
                // to loadAd, followed by finishLoad, the same sequence used by onNoAd and by the
                // empty-list case.
                String msg = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(reason), message);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loadAd(msg);
                finishLoad();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Only the first response is kept. A null or empty list falls through to the
                // failure path below.
                if (list != null && list.size() != 0) {
                    nativeResponse = list.get(0);
                    // The price comes from the PECPM and ECPM level before the wrapper is built,
                    // so pricing is already set when onAdLoaded fires.
                    resolvePrice(getNativeResponse(BaiduFeedAdLoader5.this).getPECPM(), getNativeResponse(BaiduFeedAdLoader5.this).getECPMLevel());
                    // Replaces listener with a wrapper around the response; bindActivity2 later
                    // checks for this wrapper type.
                    listener = new BaiduNativeAd2(context, getNativeResponse(BaiduFeedAdLoader5.this), activity);
                    if (activity != null) {
                        activity.onAdLoaded();
                    }
                    // Returning here keeps a successful load from also reaching the failure
                    // reporting below.
                    return;
                }

                String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                loadAd(msg);
                finishLoad();
            }

            @Override
            public void onNoAd(int reason, String message, NativeResponse nativeResponse) {
                String msg = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(reason), message);
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loadAd(msg);
                finishLoad();
            }

            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                TimingLogger.elapsed(new byte[]{}, new byte[]{}, start);
            }

            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                TimingLogger.elapsed(new byte[]{}, new byte[]{}, start);
            }
        });
    }

    @Override
    public void bindActivity2(Activity activity) {
        // Binding only touches the wrapper when a load has succeeded. adStyle and dismiss still
        // run when listener is null.
        if (listener != null) {
            if (listener instanceof BaiduNativeAd2) {
                BaiduNativeAd2 ea = (BaiduNativeAd2) listener;
                ea.setContext(activity);
            }
            // The task is built from the activity field, not the activity parameter passed to this
            // method.
            listener.setCallback(new AdTask(this.activity, null) {
                @Override
                public void onAttached() {
                    super.onAttached();
                }

            });
        }
        adStyle = 2;
        dismiss();
    }

    /**
     * Static accessor that the anonymous listener uses to read the field through the outer
     * instance.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdLoader5 baiduFeedAdLoader5) {
        return baiduFeedAdLoader5.nativeResponse;
    }

    // Reads an internal field of the SDK response via reflection.
    @Override
    public Object getRawResponse() throws Throwable {
        // The field name is decoded at runtime. Any Throwable from the reflective lookup
        // propagates to the caller.
        return ReflectHelper.wrap(nativeResponse).getField(StringDecoder.decode(new byte[]{}, new byte[]{})).value;
    }
}
