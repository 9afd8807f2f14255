/*
 * Loads and shows a Baidu full-screen video ad as one kind of bidding ad loader. release2 builds
 * the ad with a listener, sets request parameters and the app SID, and starts loading.
 * bindActivity2 then shows it, so release2 must run first. The listener forwards ad events to the
 * activity callback when one is set and reports the price once the video has downloaded. Both
 * failure events end the load through loadAd followed by finishLoad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/**
 * 百度全屏视频广告加载器。
 */
public class FullScreenVideoLoader extends BaseBiddingAdLoader {

    /**
     * Stays null until release2 runs. It is read both directly and through the static getVideoAd.
     */
    public FullScreenVideoAd videoAd;

    public FullScreenVideoLoader(Context context, AdListener3 listener, PositionConfigBean.PositionConfigItem item,
                                 AdCallback5 activity, AdContainer2 container, String adUnitId) {
        super(context, listener, item, activity, container, adUnitId);
    }

    @Override
    public AdType2 getHolder() {
        return AdType2.FULL_VIDEO;
    }

    /**
     * The base result is ignored, so this loader always reports itself as expired.
     */
    @Override
    public boolean isExpired() {
        super.isExpired();
        return true;
    }

    @Override
    public void release2() {
        // The listener is an inner class, so it reads adUnitId, activity and the loader's methods
        // from the enclosing instance.
        videoAd = new FullScreenVideoAd(context, adSlotId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdShow() {
                String unitId = adUnitId;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onOaidSaved();
                }
            }

            @Override
            public void onAdClick() {
                String unitId = adUnitId;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onAdClicked();
                }
            }

            // A failed video download ends the load the same way as onAdFailed. It passes a fixed
            // message instead of one from the SDK.
            @Override
            public void onVideoDownloadFailed() {
                String unitId = adUnitId;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loadAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
                finishLoad();
            }

            // Readiness is signalled here, after the video has downloaded, and not in onAdLoaded.
            // By this point videoAd has been assigned, so reading its eCPM and eCPM level for
            // resolvePrice is sound.
            @Override
            public void onVideoDownloadSuccess() {
                String unitId = adUnitId;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                resolvePrice(getVideoAd(FullScreenVideoLoader.this).getPECPM(), getVideoAd(FullScreenVideoLoader.this).getECPMLevel());
                if (activity != null) {
                    activity.onAdLoaded();
                }
            }

            @Override
            public void playCompletion() {
                String unitId = adUnitId;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onOaidReady();
                }

            }

            @Override
            public void onAdClose(float progress) {
                String unitId = adUnitId;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onAdClosed();
                }
            }


            // The SDK's error message goes to loadAd, and then finishLoad closes the load. Both
            // failure callbacks keep this order.
            @Override
            public void onAdFailed(String errorMessage) {
                String unitId = adUnitId;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                loadAd(errorMessage);
                finishLoad();
            }

            @Override
            public void onAdSkip(float progress) {
                String unitId = adUnitId;
                StringDecoder.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onSkippedVideo();
                }
            }

            @Override
            public void onAdLoaded() {
                String unitId = adUnitId;
            }
        }, false);
        // Request parameters and the app SID must be set before load() starts the request.
        videoAd.setRequestParameters(buildRequestParameters().build());
        videoAd.setAppSid(AppInitializer.getConfig().getAppSid());
        videoAd.load();
    }

    @Override
    public Object getAdObject() {
        return videoAd;
    }

    /**
     * Reads a named field of videoAd, then a named field of that value, by reflection. Any
     * reflection failure propagates to the caller.
     */
    @Override
    public Object getRawResponse() throws Throwable {
        // 通过反射逐层读取广告对象的内部字段
        final Object ad = ReflectHelper.getField(ReflectHelper.getField(videoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).value)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).value;
        return ad;
    }

    public static FullScreenVideoAd getVideoAd(FullScreenVideoLoader instance) {
        return instance.videoAd;
    }


    /**
     * The activity argument is not used. If release2 has not run, videoAd is null and this throws.
     */
    @Override
    public void bindActivity2(Activity activity) {
        videoAd.show();
    }
}
