/*
 * Wraps the SDK's unified interstitial ad in the BaseNativeAd lifecycle. onStart builds the ad
 * with a listener and starts loading. The listener reports price, extras, load, exposure, click,
 * close or failure back through base-class methods and the activity callback field. bindActivity2
 * later shows the ad in a given Activity, and applyRoute and handleBid report the bid result. The
 * ad field stays null until onStart runs with an activity, so every later method checks it first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class InterstitialAdWrapper3 extends BaseNativeAd {
    /**
     * Assigned only in onStart once an activity exists; stays null if loading ended early for lack
     * of one.
     */
    public UnifiedInterstitialAD ad;

    public InterstitialAdWrapper3(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem positionConfig, AdCallback5 callback, AdContainer2 adContainer, String option) {
        super(context, adListener, positionConfig, callback, adContainer, option);
    }

    @Override
    public void destroy3() {
        // Base teardown runs first; the SDK ad is destroyed only if it was ever created.
        super.destroy3();
        UnifiedInterstitialAD unifiedInterstitialAD = this.ad;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        UnifiedInterstitialAD unifiedInterstitialAD = this.ad;
        if (unifiedInterstitialAD != null) {
            // The video option is reapplied just before showing, so the current limit value takes
            // effect even if it changed after loading.
            applyVideoOption();
            unifiedInterstitialAD.show(activity);
        }
    }

    /**
     * A limit of 0 leaves the SDK's default video settings untouched. A limit of 1 mutes both
     * auto-play and the detail page. Any other nonzero value, such as 2, sets both to unmuted.
     */
    public final void applyVideoOption() {
        UnifiedInterstitialAD unifiedInterstitialAD = this.ad;
        if (unifiedInterstitialAD != null && this.limit != 0) {
            boolean z = true;
            if (this.limit != 1) {
                z = false;
            }
            VideoOption builder = new VideoOption.Builder().setAutoPlayMuted(z).setDetailPageMuted(z).build();
            unifiedInterstitialAD.setVideoOption(builder);
        }
    }

    @Override
    public boolean isExpired() {
        return true;
    }

    @Override
    public Object getData() throws Throwable {
        // Passes the SDK object, which may still be null, to parseResponse.
        return parseResponse(this.ad);
    }

    @Override
    public void onStart() {
        // The SDK ad cannot be built without an activity, so the load is ended and reported as
        // failed through loadAd. In debug mode a toast also shows the placement id and the failure
        // text.
        if (getActivity() == null) {
            String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
            finishLoad();
            loadAd(result);
            if (AppInitializer.isDebugEnabled()) {
                StringBuilder msg = new StringBuilder();
                msg.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                msg.append(this.placementId);
                msg.append(" ");
                msg.append(result);
                Toast.makeText(this.context, msg.toString(), 0).show();
                return;
            }
            return;
        }
        UnifiedInterstitialADListener loadListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Price and its level are read from the freshly loaded ad through the static getAd
                // accessor before the loaded callback fires.
                InterstitialAdWrapper3.this.setPriceValue(InterstitialAdWrapper3.getAd(InterstitialAdWrapper3.this).getECPM(), InterstitialAdWrapper3.getAd(InterstitialAdWrapper3.this).getECPMLevel());
                InterstitialAdWrapper3.this.applyExtras(InterstitialAdWrapper3.getAd(InterstitialAdWrapper3.this).getExtraInfo());
                // The flag is set before onAdLoaded, so the callback sees the ad as received.
                InterstitialAdWrapper3.this.destroyed = true;
                if (InterstitialAdWrapper3.this.activity != null) {
                    InterstitialAdWrapper3.this.activity.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError error) {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                error.getErrorMsg();
                // A bid report with an empty id, price 0 and code 3 is sent before the load is
                // ended. The text passed to loadAd joins the error code, a decoded separator and
                // the error message.
                InterstitialAdWrapper3.this.sendBidRequest("", 0, 3);
                InterstitialAdWrapper3.this.finishLoad();
                StringBuilder errorMsg = new StringBuilder();
                errorMsg.append(error.getErrorCode());
                errorMsg.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                errorMsg.append(error.getErrorMsg());
                InterstitialAdWrapper3.this.loadAd(errorMsg.toString());
            }

            @Override
            public void onADExposure() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (InterstitialAdWrapper3.this.activity != null) {
                    InterstitialAdWrapper3.this.activity.onOaidSaved();
                }
            }

            @Override
            public void onADClicked() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (InterstitialAdWrapper3.this.activity != null) {
                    InterstitialAdWrapper3.this.activity.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onADOpened() {
            }

            @Override
            public void onADClosed() {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (InterstitialAdWrapper3.this.activity != null) {
                    InterstitialAdWrapper3.this.activity.onAdClosed();
                }
            }

            @Override
            public void onVideoCached() {
            }
        };
        Activity activity = getActivity();
        // A null or empty adKey selects the three-argument constructor; otherwise the key is
        // passed, with null as the fourth argument.
        if (TextUtils.isEmpty(this.adKey)) {
            this.ad = new UnifiedInterstitialAD(activity, this.adSlotId, loadListener);
        } else {
            this.ad = new UnifiedInterstitialAD(activity, this.adSlotId, loadListener, null, this.adKey);
        }
        applyVideoOption();
        // The option is applied before loadAD so the load uses the same mute settings that showing
        // will later use.
        this.ad.loadAD();
    }

    @Override
    public void applyRoute() {
        UnifiedInterstitialAD unifiedInterstitialAD = this.ad;
        if (unifiedInterstitialAD != null) {
            // The win notice carries loadValue as the winning price.
            unifiedInterstitialAD.sendWinNotification(this.loadValue);
        }
    }

    @Override
    public void handleBid(String lossWinADNId, int secondPrice) {
        if (this.ad != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getAdConfig().getAdId();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The loss notice sends secondPrice, reason code 1 and the winner's id; nothing is
            // sent if the ad was never created.
            this.ad.sendLossNotification(secondPrice, 1, lossWinADNId);
        }
    }

    /**
     * Static accessor that the anonymous listener uses to reach the ad field.
     */
    public static UnifiedInterstitialAD getAd(InterstitialAdWrapper3 wrapper) {
        return wrapper.ad;
    }
}
