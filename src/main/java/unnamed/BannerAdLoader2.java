/*
 * Loads one unified banner ad from the qq.e SDK for a placement, reports its price and lifecycle
 * events to the base class and to the optional activity callback, and mounts the view into a
 * container. onStart builds a listener and the banner view, sets the refresh interval and starts
 * loading. Atomic counters make sure only the first receive and the first exposure are reported.
 * After onStart has created the view, bindActivity2 attaches it, applyRoute and handleBid send the
 * win or loss result of bidding, and destroy3 releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.util.concurrent.atomic.AtomicInteger;

public class BannerAdLoader2 extends BaseNativeAd {
    public UnifiedBannerView bannerView;
    public final AtomicInteger receiveCount = new AtomicInteger(0);
    public final AtomicInteger exposureCount = new AtomicInteger(0);
    public boolean loadFailed;

    public BannerAdLoader2(Context context, AdListener3 sdkManager, PositionConfigBean. PositionConfigItem config, AdCallback5 activity, AdContainer2 container, String posId) {
        super(context, sdkManager, config, activity, container, posId);
    }

    @Override
    public void onStart() {
        
        // Without a host activity no view can be built, so the attempt ends at once: finishLoad
        // runs first and then loadAd gets a text message, the same pair onNoAD uses with its error
        // details.
        if (getActivity() == null) {
            String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
            finishLoad();
            loadAd(logTag);
            if (AppInitializer.isDebugEnabled()){
                Toast.makeText(context, StringDecoder2.decode(new byte[]{}, new byte[]{}) + placementId + " " + logTag, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        UnifiedBannerADListener adListener = new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError error) {
                String sceneLabel = adUnitId;
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                error.getErrorCode();

                // loadFailed is set after reporting, so if onNoAD is called again it skips the bid
                // request and the loadAd call.
                if (!loadFailed) {
                    sendBidRequest("", 0, 3);
                    finishLoad();
                    loadAd(error.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                    loadFailed = true;
                }
            }

            @Override
            public void onADReceive() {
                // The counter goes up before the check below, so the first call sees 1 and
                // reports, while a second call sees 2 and returns early.
                int currentCount = receiveCount.incrementAndGet();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                int ecpmValue = getBannerView(BannerAdLoader2.this).getECPM();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                String ecpmLevel = getBannerView(BannerAdLoader2.this).getECPMLevel();

                // Only the first receive callback is reported
                if (currentCount > 1) {
                    return;
                }

                // Price and extras are stored before onAdLoaded fires, so the callback already
                // sees them.
                setPriceValue(getBannerView(BannerAdLoader2.this).getECPM(), getBannerView(BannerAdLoader2.this).getECPMLevel());
                applyExtras(getBannerView(BannerAdLoader2.this).getExtraInfo());
                if (activity != null) {
                    activity.onAdLoaded();
                }
            }

            @Override
            public void onADExposure() {
                // Same once-only pattern as receive: only the first exposure, with a count of 1,
                // calls onOaidSaved.
                int exposureCnt = exposureCount.incrementAndGet();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (exposureCnt > 1) {
                    return;
                }
                if (activity != null) {
                    activity.onOaidSaved();
                }
            }

            @Override
            public void onADClosed() {
                String adAdapter = adUnitId;
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication() {
                
            }

            @Override
            public void onADClicked() {
                String buyerId = adUnitId;
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (activity != null) {
                    activity.onAdClicked();
                }
            }
        };

        Activity hostActivity = getActivity();
        // An empty adKey selects the three-argument constructor; otherwise adKey is passed with
        // null as the fourth argument.
        if (TextUtils.isEmpty(adKey)) {
            bannerView = new UnifiedBannerView(hostActivity, sceneTypeD, adListener);
        } else {
            bannerView = new UnifiedBannerView(hostActivity, sceneTypeD, adListener, null, adKey);
        }
        // Negative intervals are clamped, so -5 becomes 0 and 30 stays 30; with no config the
        // refresh is 0.
        if (AppInitializer.getConfig() != null) {
            int seconds = AppInitializer.getConfig().getRefreshInterval();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            bannerView.setRefresh(Math.max(seconds, 0));
        } else {
            bannerView.setRefresh(0);
        }

        // Loading starts last, after the listener and refresh are set.
        bannerView.loadAD();
    }

    @Override
    public void destroy3() {
        // The base teardown runs first; the null check covers an onStart that returned early
        // without building a view.
        super.destroy3();
        String trackId = StringDecoder2.decode(new byte[]{}, new byte[]{});
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    public static UnifiedBannerView getBannerView(BannerAdLoader2 loader) {
        return loader.bannerView;
    }

    @Override
    public void bindActivity2(Activity activity) {
        // The view is added only if it has no parent, so repeated calls don't add it twice. attach
        // gets destroy3 as its callback.
        if (bannerView != null && container != null
                && container.getContainer() != null
                && bannerView.getParent() == null) {
            container.getContainer().addView(bannerView);
            DisplayUtil2.attach(container.getContainer(), bannerView, this::destroy3);
        }
    }

    @Override
    public void applyRoute() {
        // The view is null if onStart never built it.
        if (bannerView == null) {
            return;
        }
        // loadValue is sent as the price in the win notification.
        bannerView.sendWinNotification(loadValue);
    }

    @Override
    public void handleBid(String s, int winChargePrice) {
        if (bannerView == null) {
            return;
        }
        String logTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        getConfig().getName();
        String statusTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String dialogLabel = StringDecoder2.decode(new byte[]{}, new byte[]{});
        String rewardTag = StringDecoder2.decode(new byte[]{}, new byte[]{});
        // The loss notification gets winChargePrice, a fixed 1 and s, in that order.
        bannerView.sendLossNotification(winChargePrice, 1, s);
    }

    @Override
    public boolean isExpired() {
        // Always reports the ad as expired.
        return true;
    }

    @Override
    public Object getData() throws Throwable {
        // The view, which may still be null, goes to parseResponse, and any Throwable it raises
        // passes to the caller.
        return parseResponse(bannerView);
    }
}
