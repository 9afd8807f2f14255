/*
 * Requests one Baidu native feed ad sized to the screen width, keeps the first response, reports
 * its price to the bidding base class and wraps it in a BaiduFeedAd listener. release2 sends the
 * request, and its callback sets nativeResponse and listener, which bindActivity2, getAdObject and
 * getRawResponse later read. Every failure or empty result goes through loadAd and then
 * finishLoad. bindActivity2 reports a failure instead of binding when there is no container.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class BaiduFeedAdLoader4 extends BaseBiddingAdLoader {

    /**
     * Null until onNativeLoad stores the first item of the returned list; read by getAdObject,
     * getRawResponse and the static accessor.
     */
    public NativeResponse nativeResponse;
    public final BaiduNativeManager nativeManager;

    public BaiduFeedAdLoader4(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem item,
                              AdCallback5 verticalAdLoader, AdContainer2 AdContainer2, String namespace) {
        super(context, adListener, item, verticalAdLoader, AdContainer2, namespace);
        // Built once per loader with sceneTypeD from the base class, so every request from this
        // loader shares one manager.
        this.nativeManager = new BaiduNativeManager(context, sceneTypeD, true);
    }

    /**
     * Lets the anonymous callback in release2 read the loader's current response field.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAdLoader4 loader) {
        return loader.nativeResponse;
    }

    @Override
    public AdType2 getHolder() {
        return AdType2.FEED;
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    @Override
    public boolean isExpired() {
        // The base check still runs, but a loaded feed ad is always reported as expired
        super.isExpired();
        return true;
    }

    @Override
    public Object getAdObject() {
        return nativeResponse;
    }

    @Override
    public void bindActivity2(Activity activity) {
        // With no container to show the ad in, the load is reported as failed and finished rather
        // than bound.
        if (container == null || container.getContainer() == null) {
            loadAd(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            finishLoad();
            return;
        }
        if (listener != null) {
            // Only a BaiduFeedAd listener receives the activity as its context; any other listener
            // just gets the callback.
            if (listener instanceof BaiduFeedAd) {
                ((BaiduFeedAd) listener).setContext(activity);
            }
            listener.setCallback(new AdTask(this.activity, null) {
                @Override
                public void onAttached() {
                    super.onAttached();
                }
            });
        }
        // dismiss runs on every path that gets this far, whether or not a listener is set.
        dismiss();
    }

    @Override
    public void release2() {
        // Height keeps a 16:9 ratio to the screen width, e.g. width 1080 gives 1080 / 1.7777778 ≈
        // 607.5, which truncates to 607.
        int width = AppContextHolder.getScreenWidth();
        RequestParameters requestParameters = buildRequestParameters()
            .setWidth(width)
            .setHeight((int) (width / 1.7777778f))
            .build();
        // The app id is read from the current configuration before each request.
        nativeManager.setAppSid(AppInitializer.getConfig().getAppSid());
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int reason, String message, NativeResponse nativeResponse) {
                // The failure detail combines the SDK's reason code and message before it goes to
                // loadAd and finishLoad, the same path that onNoAd takes.
                String detail = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(reason), message);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loadAd(detail);
                finishLoad();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // A null or empty list counts as a failed load.
                if (list == null || list.size() == 0) {
                    loadAd(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    finishLoad();
                    return;
                }
                // Only the first response is kept; any further items are ignored.
                nativeResponse = list.get(0);
                // The price is resolved from the response's ECPM value and level before the
                // listener is created.
                resolvePrice(getNativeResponse(BaiduFeedAdLoader4.this).getPECPM(), getNativeResponse(BaiduFeedAdLoader4.this).getECPMLevel());
                listener = new BaiduFeedAd(context, getNativeResponse(BaiduFeedAdLoader4.this), activity);
                ((XAdNativeResponse) getNativeResponse(BaiduFeedAdLoader4.this)).preloadVideoMaterial();
                // The activity field is notified only when it is set.
                if (activity != null) {
                    activity.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int reason, String message, NativeResponse nativeResponse) {
                String detail = TimingLogger.buildMessage(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(reason), message);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                loadAd(detail);
                finishLoad();
            }

            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                // startTime is taken just before logging, so the elapsed time covers only this
                // call.
                TimingLogger.logElapsed(new byte[]{}, new byte[]{}, startTime);
            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                TimingLogger.logElapsed(new byte[]{}, new byte[]{}, startTime);
            }

            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                TimingLogger.logElapsed(new byte[]{}, new byte[]{}, startTime);
            }
        });
    }

    @Override
    public Object getRawResponse() throws Throwable {
        // Reads one field of the stored response by reflection; the field's name is decoded at
        // call time.
        return ReflectHelper.wrap(nativeResponse).getField(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
    }
}
