/*
 * Loads and shows a full-screen interstitial video ad through the SDK's UnifiedInterstitialAD and
 * fits it into the base loader's lifecycle. onStart builds the ad with an anonymous listener,
 * applies video mute options chosen by the inherited limit field, and calls loadFullScreenAD. The
 * listener records price and extras when the ad is received, forwards SDK events to the
 * AdCallback5 held in the inherited activity field, and reports a failed load through finishLoad
 * and loadAd. After loading, bindActivity2 shows the ad, applyRoute and handleBid send win and
 * loss notifications, and destroy3 releases it. The interstitialAd field is the state these
 * methods share, and each method except the constructor wraps its body in the same elapsed-time
 * check around TimingLogger.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

/**
 * Extends BaseNativeAd, and inside the listener code the instance is also handled as an AdLoader.
 * Fields such as context, activity, adKey, sceneTypeD, limit, loadValue, placementId and destroyed
 * are not declared here and come from that inherited chain.
 */
public class InterstitialVideoAdLoader extends BaseNativeAd {
    /**
     * Assigned in the static block rather than inline, so under Java rules it is not a
     * compile-time constant and every read goes through the field; it holds 0.
     */
    public static final int DEFAULT_MODE;
    /**
     * Set only in onStart, after the activity check passes. It stays null before onStart and when
     * onStart returns early, which is why destroy3, bindActivity2, applyRoute and handleBid test
     * it before use.
     */
    public UnifiedInterstitialAD interstitialAd;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Only hands every argument to the superclass; no SDK object is created here, so nothing is
     * requested until onStart runs.
     */
    public InterstitialVideoAdLoader(Context context, AdListener3 listener, PositionConfigBean.PositionConfigItem configItem, AdCallback5 adCallback, AdContainer2 holder, String payload) {
        super(context, listener, configItem, adCallback, holder, payload);
    }

    /**
     * Static accessor that the anonymous listener in onADReceive uses to reach the field. It
     * returns the field exactly as it is, including null, and does no checking of its own.
     */
    public static UnifiedInterstitialAD getInterstitialAd(InterstitialVideoAdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD ad = adLoader.interstitialAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        // elapsed-time check used throughout this class
        if (l > 1765441376465L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        return ad;
    }

    @Override
    public AdType2 getHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        // The type this loader reports is always the fixed value REWARD_VIDEO, with no dependence
        // on the ad's state.
        AdType2 adType = AdType2.REWARD_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441376465L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        return adType;
    }

    @Override
    public void destroy3() {
        long currentTimeMillis = System.currentTimeMillis();
        // Base cleanup runs first, then the SDK object is destroyed if one was created. The field
        // is not cleared afterwards, so a second call reaches destroy() on the same object again.
        super.destroy3();
        UnifiedInterstitialAD ad = interstitialAd;
        if (ad != null) {
            ad.destroy();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441376465L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    @Override
    public boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441376465L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        // Always reports video content, whatever the loaded ad holds.
        return true;
    }

    @Override
    public boolean isExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441376465L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        // Returns true on every call, with no time or state check behind it.
        return true;
    }

    @Override
    public Object getData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        // The raw SDK object, which may be null, goes to parseResponse. The inner timer covers
        // only the parse and the outer timer covers the whole method.
        JSONObject object = parseResponse(interstitialAd);
        long l = System.currentTimeMillis() - currentTimeMillis1;
        if (l > 1765441376465L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        long l1 = System.currentTimeMillis() - currentTimeMillis;
        if (l1 > 1765441376465L) {
            TimingLogger.logElapsed(l1, "", System.out);
        }
        return object;
    }

    @Override
    public void onStart() {
        long currentTimeMillis = System.currentTimeMillis();
        // UnifiedInterstitialAD is built from an Activity, so the load cannot go ahead without
        // one. muted starts false and only limit == 1 changes it further down.
        Activity activity = getActivity();
        boolean muted = false;
        if (activity == null) {
            String err = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Without an activity the load is ended first and the failure is reported through
            // loadAd with err, the same finishLoad-then-loadAd order that onNoAD uses.
            finishLoad();
            loadAd(err);
            // Only when debug mode is on, a short toast also shows the built text together with
            // placementId and err.
            if (AppInitializer.isDebugEnabled()) {
                Toast.makeText(context,
                        TimingLogger.appendThreeReturn(new StringBuilder()
                        .append(StringDecoder2.decode(new byte[]{}, new byte[]{})), placementId, " ", err), Toast.LENGTH_SHORT).show();
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765441376465L) {
                TimingLogger.logElapsed(l, "", System.out);
            }
            return;
        }
        // Each callback below reads the inherited activity field twice, once for the null test and
        // once for the call, so nothing is forwarded while that field is null.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader = InterstitialVideoAdLoader.this;
                long currentTimeMillis1 = System.currentTimeMillis();
                AdCallback5 callback = loader.activity;
                long l = System.currentTimeMillis() - currentTimeMillis1;
                if (l > 1765441376465L) {
                    TimingLogger.logElapsed(l, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader1 = InterstitialVideoAdLoader.this;
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader1.activity;
                    long l1 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l1 > 1765441376465L) {
                        TimingLogger.logElapsed(l1, "", System.out);
                    }
                    // A click is forwarded one to one as onAdClicked.
                    callback1.onAdClicked();
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis;
                if (l1 > 1765441376465L) {
                    TimingLogger.logElapsed(l1, "", System.out);
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                AdLoader loader = InterstitialVideoAdLoader.this;
                long currentTimeMillis1 = System.currentTimeMillis();
                AdCallback5 callback = loader.activity;
                long l = System.currentTimeMillis() - currentTimeMillis1;
                if (l > 1765441376465L) {
                    TimingLogger.logElapsed(l, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader1 = InterstitialVideoAdLoader.this;
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader1.activity;
                    long l1 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l1 > 1765441376465L) {
                        TimingLogger.logElapsed(l1, "", System.out);
                    }
                    // A close is forwarded as two calls on the same callback, onInitDone first and
                    // then onAdClosed.
                    callback1.onInitDone();
                    AdLoader loader2 = InterstitialVideoAdLoader.this;
                    long currentTimeMillis3 = System.currentTimeMillis();
                    AdCallback5 callback2 = loader2.activity;
                    long l2 = System.currentTimeMillis() - currentTimeMillis3;
                    if (l2 > 1765441376465L) {
                        TimingLogger.logElapsed(l2, "", System.out);
                    }
                    callback2.onAdClosed();
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis;
                if (l1 > 1765441376465L) {
                    TimingLogger.logElapsed(l1, "", System.out);
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                AdLoader loader = InterstitialVideoAdLoader.this;
                long currentTimeMillis1 = System.currentTimeMillis();
                AdCallback5 callback = loader.activity;
                long l = System.currentTimeMillis() - currentTimeMillis1;
                if (l > 1765441376465L) {
                    TimingLogger.logElapsed(l, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader1 = InterstitialVideoAdLoader.this;
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader1.activity;
                    long l1 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l1 > 1765441376465L) {
                        TimingLogger.logElapsed(l1, "", System.out);
                    }
                    // An exposure is forwarded as onOaidSaved, the only call this event makes.
                    callback1.onOaidSaved();
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis;
                if (l1 > 1765441376465L) {
                    TimingLogger.logElapsed(l1, "", System.out);
                }
            }

            // Leaving the application is not forwarded anywhere and only runs the timing check.
            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765441376465L) {
                    TimingLogger.logElapsed(l, "", System.out);
                }
            }

            @Override
            public void onADOpened() {
                long currentTimeMillis = System.currentTimeMillis();
                // Opening is not forwarded; the elapsed value here comes from
                // TimingLogger.elapsedSince instead of plain subtraction.
                long l = TimingLogger.elapsedSince(new byte[]{},
                        new byte[]{}, currentTimeMillis);
                if (l > 1765441376465L) {
                    TimingLogger.logElapsed(l, "", System.out);
                }
            }

            @Override
            public void onADReceive() {
                long currentTimeMillis2 = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                InterstitialVideoAdLoader self = InterstitialVideoAdLoader.this;
                // The price comes from getECPM and getECPMLevel and is set before anything else,
                // so it is already in place when onAdLoaded fires below. Every read of the ad here
                // goes through getInterstitialAd.
                self.setPriceValue(InterstitialVideoAdLoader.getInterstitialAd(self)
                        .getECPM(),
                        InterstitialVideoAdLoader.getInterstitialAd(InterstitialVideoAdLoader.this)
                        .getECPMLevel());
                InterstitialVideoAdLoader self1 = InterstitialVideoAdLoader.this;
                // The SDK's extra info map is handed to applyExtras straight after the price.
                self1.applyExtras(InterstitialVideoAdLoader.getInterstitialAd(self1)
                        .getExtraInfo());
                AdLoader loader = InterstitialVideoAdLoader.this;
                long currentTimeMillis3 = System.currentTimeMillis();
                // destroyed is set to true on receive, before the callback is told the ad has
                // loaded.
                loader.destroyed = true;
                long l2 = System.currentTimeMillis() - currentTimeMillis3;
                if (l2 > 1765441376465L) {
                    TimingLogger.logElapsed(l2, "", System.out);
                }
                AdLoader loader1 = InterstitialVideoAdLoader.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                AdCallback5 callback = loader1.activity;
                long l3 = System.currentTimeMillis() - currentTimeMillis4;
                if (l3 > 1765441376465L) {
                    TimingLogger.logElapsed(l3, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader2 = InterstitialVideoAdLoader.this;
                    long currentTimeMillis5 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader2.activity;
                    long l4 = System.currentTimeMillis() - currentTimeMillis5;
                    if (l4 > 1765441376465L) {
                        TimingLogger.logElapsed(l4, "", System.out);
                    }
                    // Load success is reported only after the price, extras and destroyed flag
                    // have all been set.
                    callback1.onAdLoaded();
                }
                // The media listener is attached only inside onADReceive, so video events are seen
                // only once the ad has been received.
                InterstitialVideoAdLoader.getInterstitialAd(InterstitialVideoAdLoader.this)
                        .setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader = InterstitialVideoAdLoader.this;
                        // Reads DEFAULT_MODE, which holds 0, into a local.
                        int i = InterstitialVideoAdLoader.DEFAULT_MODE;
                        long currentTimeMillis1 = System.currentTimeMillis();
                        AdCallback5 callback = loader.activity;
                        long l = System.currentTimeMillis() - currentTimeMillis1;
                        if (l > 1765441376465L) {
                            TimingLogger.logElapsed(l, "", System.out);
                        }
                        if (callback != null) {
                            AdLoader loader1 = InterstitialVideoAdLoader.this;
                            long currentTimeMillis2 = System.currentTimeMillis();
                            AdCallback5 callback1 = loader1.activity;
                            long l1 = System.currentTimeMillis() - currentTimeMillis2;
                            if (l1 > 1765441376465L) {
                                TimingLogger.logElapsed(l1, "", System.out);
                            }
                            // Video completion is forwarded as onOaidReady, with the same null
                            // test on the callback.
                            callback1.onOaidReady();
                        }
                        long l1 = System.currentTimeMillis() - currentTimeMillis;
                        if (l1 > 1765441376464L) {
                            TimingLogger.logElapsed(l1, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        long currentTimeMillis = System.currentTimeMillis();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        // A null adError skips building the text, and video errors are not
                        // forwarded to the callback in either case.
                        if (adError != null) {
                            String message = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg()
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1765441376464L) {
                            TimingLogger.logElapsed(l, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoInit() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // Video init, like the video events below it, only runs the timing check
                        // through elapsedSince and forwards nothing.
                        long l = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis);
                        if (l > 1765441376464L) {
                            TimingLogger.logElapsed(l, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = TimingLogger.elapsedSince(new byte[]{},
                                new byte[]{}, currentTimeMillis);
                        if (l > 1765441376464L) {
                            TimingLogger.logElapsed(l, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis);
                        if (l > 1765441376464L) {
                            TimingLogger.logElapsed(l, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis);
                        if (l > 1765441376464L) {
                            TimingLogger.logElapsed(l, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis);
                        if (l > 1765441376464L) {
                            TimingLogger.logElapsed(l, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoReady(long l) {
                        // The parameter l from the SDK is not read; l1 holds the elapsed value
                        // checked here.
                        long currentTimeMillis = System.currentTimeMillis();
                        long l1 = TimingLogger.elapsedSince(new byte[]{},
                                new byte[]{}, currentTimeMillis);
                        if (l1 > 1765441376464L) {
                            TimingLogger.logElapsed(l1, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long currentTimeMillis = System.currentTimeMillis();
                        long l = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis);
                        if (l > 1765441376464L) {
                            TimingLogger.logElapsed(l, "", System.out);
                        }
                    }
                });
                long l4 = System.currentTimeMillis() - currentTimeMillis2;
                if (l4 > 1765441376465L) {
                    TimingLogger.logElapsed(l4, "", System.out);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                long currentTimeMillis = System.currentTimeMillis();
                // The bid report with "", 0 and 3 goes out before the load is ended and the
                // failure is reported.
                InterstitialVideoAdLoader.this.sendBidRequest("", 0, 3);
                StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                // adError is used without a null test, so this handler expects the SDK to pass a
                // non-null error.
                adError.getErrorMsg();
                AdLoader loader = InterstitialVideoAdLoader.this;
                long currentTimeMillis1 = System.currentTimeMillis();
                loader.finishLoad();
                long l = System.currentTimeMillis() - currentTimeMillis1;
                if (l > 1765441376465L) {
                    TimingLogger.logElapsed(l, "", System.out);
                }
                AdLoader loader1 = InterstitialVideoAdLoader.this;
                // The error code comes first, then the StringDecoder2 text, then the message. For
                // example, code 5004 with message "no fill" gives "5004", then that text, then "no
                // fill", because the int is concatenated into the String.
                String message = adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                long currentTimeMillis2 = System.currentTimeMillis();
                loader1.loadAd(message);
                long l1 = System.currentTimeMillis() - currentTimeMillis2;
                if (l1 > 1765441376465L) {
                    TimingLogger.logElapsed(l1, "", System.out);
                }
                long l2 = System.currentTimeMillis() - currentTimeMillis;
                if (l2 > 1765441376465L) {
                    TimingLogger.logElapsed(l2, "", System.out);
                }
            }

            @Override
            public void onRenderFail() {
                // Render failure and success are not forwarded anywhere and only run the timing
                // check.
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765441376465L) {
                    TimingLogger.logElapsed(l, "", System.out);
                }
            }

            @Override
            public void onRenderSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765441376465L) {
                    TimingLogger.logElapsed(l, "", System.out);
                }
            }

            @Override
            public void onVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                // Caching of the video is not forwarded either, and only the elapsed value is
                // checked.
                long l = TimingLogger.elapsedSince(new byte[]{},
                        new byte[]{}, currentTimeMillis);
                if (l > 1765441376465L) {
                    TimingLogger.logElapsed(l, "", System.out);
                }
            }
        };
        // The activity is fetched again here, not taken from the earlier check.
        Activity activity1 = getActivity();
        // TextUtils.isEmpty treats both null and "" as empty. An empty adKey picks the
        // three-argument constructor, otherwise null and adKey are passed as the fourth and fifth
        // arguments.
        if (TextUtils.isEmpty(adKey)) {
            interstitialAd = new UnifiedInterstitialAD(activity1, sceneTypeD, listener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity1, sceneTypeD, listener, null,
                    adKey);
        }
        long currentTimeMillis1 = System.currentTimeMillis();
        if (interstitialAd != null) {
            // For example, limit 1 sets muted to true for both settings, limit 2 builds options
            // with muted false, and limit 0 skips setVideoOption entirely.
            int i = limit;
            // 0 keeps the SDK defaults, 1 mutes the video, any other value plays with sound
            if (i != 0) {
                if (i == 1) {
                    muted = true;
                }
                // One flag drives both auto-play and the detail page, so the two always match.
                VideoOption option = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                interstitialAd.setVideoOption(option);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis1;
        if (l > 1765441376465L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        // The result arrives later through the listener, as onADReceive on success or onNoAD on
        // failure.
        interstitialAd.loadFullScreenAD();
        long l1 = System.currentTimeMillis() - currentTimeMillis;
        if (l1 > 1765441376465L) {
            TimingLogger.logElapsed(l1, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        UnifiedInterstitialAD ad = interstitialAd;
        if (ad != null) {
            // Shows the ad over the activity passed in, which can be different from the one used
            // to build it. When no ad exists nothing happens.
            ad.showFullScreenAD(activity);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441376465L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    @Override
    public void applyRoute() {
        long currentTimeMillis = System.currentTimeMillis();
        LiteAbstractAD ad = interstitialAd;
        if (ad != null) {
            // The win notification carries the inherited loadValue and is skipped when no ad
            // exists.
            ad.sendWinNotification(loadValue);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441376465L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    @Override
    public void handleBid(String winId, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        if (interstitialAd != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getPositionConfig().getAdId();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{},
                    new byte[]{});
            // The loss notification passes price, the fixed value 1 and winId in that order, and
            // only when an ad exists.
            interstitialAd.sendLossNotification(price, 1, winId);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441376465L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }
}
