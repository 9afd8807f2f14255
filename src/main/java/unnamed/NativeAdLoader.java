/*
 * Requests one native ad through the com.qq.e unified native SDK and, once loaded, wraps it in a
 * UnifiedNativeAd with its eCPM, extras and optional video options, stored in the inherited
 * listener field. onStart must run first: resume, win and loss notices and destroy only reach the
 * SDK ad after onADLoaded has set it, and do nothing before that. A no-fill result sends a
 * zero-price bid request, finishes loading and passes the error code and message on to loadAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

public class NativeAdLoader extends BaseNativeAd {

    /**
     * Null until onADLoaded receives a non-empty list; the methods below null-check it, except
     * getData.
     */
    public NativeUnifiedADData ad;

    public NativeAdLoader(Context context, AdListener3 config, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adEventListener, AdContainer2 adContainer, String sceneType) {
        super(context, config, positionConfigItem, adEventListener, adContainer, sceneType);
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public Object getData() throws Throwable {
        return parseResponse(ad);
    }

    @Override
    public void onStart() {
        NativeADUnifiedListener unifiedListener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // An empty fill ends the load without setting ad or notifying activity.
                if (list.isEmpty()) {
                    finishLoad();
                    return;
                }

                ad = list.get(0);
                setPriceValue(ad.getECPM(), ad.getECPMLevel());
                applyExtras(ad.getExtraInfo());

                // A non-zero mode sets explicit video options; mode 1 mutes playback.
                VideoOption option = null;
                // With limit 0, option stays null and UnifiedNativeAd gets no video settings; with
                // limit 2, options are built with both mute flags false.
                if (limit != 0) {
                    boolean muteState = limit == 1;
                    option = new VideoOption.Builder()
                            .setAutoPlayMuted(muteState)
                            .setDetailPageMuted(muteState)
                            .build();
                }

                listener = new UnifiedNativeAd(ad, option, placementId,
                        getConfig().enabledFlag(), sceneTypeD,
                        activity);

                destroyed = true;
                if (activity != null) {
                    activity.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // The no-fill is reported with an empty platform, price 0 and code 3.
                sendBidRequest("", 0, 3);
                finishLoad();

                String errorMessage = adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                // The error code and message are combined into one string for loadAd.
                loadAd(errorMessage);
            }
        };

        NativeUnifiedAD adLoader;
        // Without an adKey the three-argument constructor is used; otherwise adKey is passed as a
        // fourth argument.
        if (TextUtils.isEmpty(adKey)) {
            adLoader = new NativeUnifiedAD(application, sceneTypeD, unifiedListener);
        } else {
            adLoader = new NativeUnifiedAD(application, sceneTypeD, unifiedListener, adKey);
        }
        // Requests exactly one ad, which matches onADLoaded reading only list.get(0).
        adLoader.loadData(1);
    }

    @Override
    public void bindActivity2(Activity activity) {
        if (listener != null) {
            // The callback is built from the field this.activity, not the activity parameter, and
            // its onAttached only delegates to super.
            listener.setCallback(new AdTask(this.activity, null) {
                @Override
                public void onAttached() {
                    super.onAttached();
                }
            });
        }
        showNativeInteraction(activity);
    }

    @Override
    public void resume() {
        super.resume();
        if (ad != null) {
            ad.resume();
        }
    }

    @Override
    public void applyRoute() {
        if (ad != null) {
            // The win notice carries loadValue as the winning price.
            ad.sendWinNotification(loadValue);
        }
    }

    @Override
    public void handleBid(String platform, int price) {
        if (ad != null) {
            // The loss notice passes the rival price, the fixed value 1 and the rival platform
            // name.
            ad.sendLossNotification(price, 1, platform);
        }
    }

    @Override
    public void release() {
        // The base class is released before the SDK ad is destroyed.
        super.release();
        if (ad != null) {
            ad.destroy();
        }
    }
}
