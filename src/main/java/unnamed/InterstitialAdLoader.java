/*
 * Loads, shows and reports bids for a full-screen interstitial through the SDK class
 * UnifiedInterstitialAD, fitting it into the BaseNativeAd and AdLoader lifecycle. onStart creates
 * the SDK ad with an anonymous listener and starts the load. The listener forwards SDK events to
 * the AdCallback5 held in the loader's activity field, records price and extras when an ad
 * arrives, and reports failures through finishLoad and loadAd. bindActivity2 shows the ad,
 * applyRoute and handleBid send win or loss notices, and destroy3 releases it. All of these share
 * the interstitialAd field, which stays null until onStart builds it, so the show, bid and destroy
 * methods skip their SDK calls before then.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

public class InterstitialAdLoader extends BaseNativeAd {
    /**
     * Set to 0 in the static block below and read as a local by the video-complete callback.
     */
    public static final int defaultIndex;
    /**
     * Null until onStart reaches the branch that has an Activity. It is public so that the static
     * accessor and the listener code can read it.
     */
    public UnifiedInterstitialAD interstitialAd;

    static {
        defaultIndex = 0;
    }

    /**
     * Passes every argument unchanged to BaseNativeAd. No SDK object is created here; that waits
     * for onStart.
     */
    public InterstitialAdLoader(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem position, AdCallback5 callback, AdContainer2 adContainer, String appId) {
        super(context, adListener, position, callback, adContainer, appId);
    }

    // Accessor used by the listener callbacks
    public static UnifiedInterstitialAD getInterstitialAd(InterstitialAdLoader interstitialAdLoader) {
        // Returns the field as it is, with no null check. The listener callbacks can rely on it
        // being set, because onStart assigns it before it calls loadFullScreenAD. Here and in most
        // methods below, two System.currentTimeMillis() readings bracket the work, and their
        // difference goes to TimingLogger.log only when it is above a fixed threshold.
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = interstitialAdLoader.interstitialAd;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376464L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return unifiedInterstitialAD;
    }

    /**
     * Runs the parent teardown first, then destroys the SDK interstitial if one was created. The
     * null check covers a loader torn down before onStart, or after onStart returned early because
     * it had no activity.
     */
    @Override
    public void destroy3() {
        long startTime = System.currentTimeMillis();
        super.destroy3();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376464L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /**
     * Configures playback so that both inline autoplay and the detail page start muted. It is
     * called from onStart right after the ad is built and again from applyRoute, and does nothing
     * while interstitialAd is null.
     */
    public final void setVideoOption() {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            this.interstitialAd.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(true).setDetailPageMuted(true).build());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376464L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /**
     * Reports true whatever the state, so callers treat this loader's ads as video.
     */
    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376464L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return true;
    }

    @Override
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376464L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        return true;
    }

    /**
     * Hands the current interstitial, which may still be null, to parseResponse and returns the
     * JSONObject it produces. The inner and outer timers wrap the same single call.
     */
    @Override
    public Object getData() throws Throwable {
        long startTime = System.currentTimeMillis();
        long startTime2 = System.currentTimeMillis();
        JSONObject jo = parseResponse(this.interstitialAd);
        long elapsed = System.currentTimeMillis() - startTime2;
        if (elapsed > 1765441376464L) {
            TimingLogger.log(elapsed, "", System.out);
        }
        long elapsed2 = System.currentTimeMillis() - startTime;
        if (elapsed2 > 1765441376464L) {
            TimingLogger.log(elapsed2, "", System.out);
        }
        return jo;
    }

    /**
     * Entry point of a load. Without an Activity it ends the load as failed and returns early.
     * Otherwise it builds the listener, creates the SDK interstitial bound to that activity and
     * starts loading. Results arrive later through the listener, not through a return value.
     */
    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // The SDK constructor below takes an Activity, so a null one ends the load here.
        if (getActivity() == null) {
            String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
            // finishLoad runs before loadAd, the same order onNoAD uses for an SDK failure, so
            // both failure paths report to the base class in the same way.
            finishLoad();
            loadAd(msg);
            // Only in debug mode: a toast with duration 0 shows a prefix string, the placementId,
            // a space and msg, joined by TimingLogger.appendThreeReturn.
            if (AppInitializer.isDebugEnabled()) {
                Toast.makeText(this.context, TimingLogger.appendThreeReturn(new StringBuilder().append(StringDecoder2.decode(new byte[]{}, new byte[]{})), this.placementId, " ", msg), 0).show();
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441376464L) {
                TimingLogger.log(elapsed, "", System.out);
            }
            return;
        }
        // Every SDK event reaches the loader through this anonymous listener. Handlers that
        // forward to the callback first check that loader.activity is non-null, then read it again
        // before calling it.
        UnifiedInterstitialADListener listener = new UnifiedInterstitialADListener() {
            // A click is passed on as onAdClicked to the loader's callback, if one is set.
            @Override
            public void onADClicked() {
                long startTime5 = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader = InterstitialAdLoader.this;
                long startTime6 = System.currentTimeMillis();
                AdCallback5 callback = loader.activity;
                long elapsed = System.currentTimeMillis() - startTime6;
                if (elapsed > 1765441376464L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader1 = InterstitialAdLoader.this;
                    long startTime7 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader1.activity;
                    long elapsed1 = System.currentTimeMillis() - startTime7;
                    if (elapsed1 > 1765441376464L) {
                        TimingLogger.log(elapsed1, "", System.out);
                    }
                    callback1.onAdClicked();
                }
                long elapsed1 = System.currentTimeMillis() - startTime5;
                if (elapsed1 > 1765441376463L) {
                    TimingLogger.log(elapsed1, "", System.out);
                }
            }

            // On close the callback gets two calls in a fixed order, onInitDone then onAdClosed.
            // Nothing is sent when the callback is null.
            @Override
            public void onADClosed() {
                long startTime5 = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader = InterstitialAdLoader.this;
                long startTime6 = System.currentTimeMillis();
                AdCallback5 callback = loader.activity;
                long elapsed = System.currentTimeMillis() - startTime6;
                if (elapsed > 1765441376464L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader1 = InterstitialAdLoader.this;
                    long startTime7 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader1.activity;
                    long elapsed1 = System.currentTimeMillis() - startTime7;
                    if (elapsed1 > 1765441376464L) {
                        TimingLogger.log(elapsed1, "", System.out);
                    }
                    callback1.onInitDone();
                    AdLoader loader2 = InterstitialAdLoader.this;
                    long startTime8 = System.currentTimeMillis();
                    AdCallback5 callback2 = loader2.activity;
                    long elapsed2 = System.currentTimeMillis() - startTime8;
                    if (elapsed2 > 1765441376464L) {
                        TimingLogger.log(elapsed2, "", System.out);
                    }
                    callback2.onAdClosed();
                }
                long elapsed1 = System.currentTimeMillis() - startTime5;
                if (elapsed1 > 1765441376463L) {
                    TimingLogger.log(elapsed1, "", System.out);
                }
            }

            // The SDK's exposure event is forwarded to the callback as onOaidSaved.
            @Override
            public void onADExposure() {
                long startTime5 = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader = InterstitialAdLoader.this;
                long startTime6 = System.currentTimeMillis();
                AdCallback5 callback = loader.activity;
                long elapsed = System.currentTimeMillis() - startTime6;
                if (elapsed > 1765441376464L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader1 = InterstitialAdLoader.this;
                    long startTime7 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader1.activity;
                    long elapsed1 = System.currentTimeMillis() - startTime7;
                    if (elapsed1 > 1765441376464L) {
                        TimingLogger.log(elapsed1, "", System.out);
                    }
                    callback1.onOaidSaved();
                }
                long elapsed1 = System.currentTimeMillis() - startTime5;
                if (elapsed1 > 1765441376463L) {
                    TimingLogger.log(elapsed1, "", System.out);
                }
            }

            // Leaving the app and opening the ad change no loader state; these handlers only time
            // themselves.
            @Override
            public void onADLeftApplication() {
                long startTime5 = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime5;
                if (elapsed > 1765441376463L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            @Override
            public void onADOpened() {
                long startTime5 = System.currentTimeMillis();
                long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime5);
                if (elapsed > 1765441376463L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            // Success path, and the order matters. Price and extras are stored from the SDK ad
            // first, then destroyed is set, then the callback hears onAdLoaded. Only after that is
            // the media listener attached, so video events are delivered only after onAdLoaded has
            // been sent.
            @Override
            public void onADReceive() {
                long startTime5 = System.currentTimeMillis();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                InterstitialAdLoader interstitialAdLoader = InterstitialAdLoader.this;
                // Both price figures come from the same SDK object through getInterstitialAd.
                // setPriceValue receives the numeric eCPM first and its level second.
                interstitialAdLoader.setPriceValue(InterstitialAdLoader.getInterstitialAd(interstitialAdLoader).getECPM(), InterstitialAdLoader.getInterstitialAd(InterstitialAdLoader.this).getECPMLevel());
                InterstitialAdLoader interstitialAdLoader2 = InterstitialAdLoader.this;
                // The SDK's extra info is handed to applyExtras unchanged.
                interstitialAdLoader2.applyExtras(InterstitialAdLoader.getInterstitialAd(interstitialAdLoader2).getExtraInfo());
                AdLoader loader = InterstitialAdLoader.this;
                long startTime2 = System.currentTimeMillis();
                // The base-class field destroyed is set to true on every successful receive,
                // before the callback is notified.
                loader.destroyed = true;
                long elapsed1 = System.currentTimeMillis() - startTime2;
                if (elapsed1 > 1765441376464L) {
                    TimingLogger.log(elapsed1, "", System.out);
                }
                AdLoader loader1 = InterstitialAdLoader.this;
                long startTime3 = System.currentTimeMillis();
                AdCallback5 callback = loader1.activity;
                long elapsed2 = System.currentTimeMillis() - startTime3;
                if (elapsed2 > 1765441376464L) {
                    TimingLogger.log(elapsed2, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader2 = InterstitialAdLoader.this;
                    long startTime4 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader2.activity;
                    long elapsed3 = System.currentTimeMillis() - startTime4;
                    if (elapsed3 > 1765441376464L) {
                        TimingLogger.log(elapsed3, "", System.out);
                    }
                    callback1.onAdLoaded();
                }
                // Video events come through this separate media listener. Only onVideoComplete
                // reaches the callback; the other handlers only time themselves.
                InterstitialAdLoader.getInterstitialAd(InterstitialAdLoader.this).setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        long startTime4 = System.currentTimeMillis();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader = InterstitialAdLoader.this;
                        int index = InterstitialAdLoader.defaultIndex;
                        long startTime6 = System.currentTimeMillis();
                        AdCallback5 callback = loader.activity;
                        long elapsed = System.currentTimeMillis() - startTime6;
                        if (elapsed > 1765441376464L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                        if (callback != null) {
                            AdLoader loader1 = InterstitialAdLoader.this;
                            long startTime7 = System.currentTimeMillis();
                            AdCallback5 callback1 = loader1.activity;
                            long elapsed1 = System.currentTimeMillis() - startTime7;
                            if (elapsed1 > 1765441376464L) {
                                TimingLogger.log(elapsed1, "", System.out);
                            }
                            callback1.onOaidReady();
                        }
                        long elapsed1 = System.currentTimeMillis() - startTime4;
                        if (elapsed1 > 1765441376463L) {
                            TimingLogger.log(elapsed1, "", System.out);
                        }
                    }

                    // Builds a text from the error message and code only when adError is non-null.
                    // The load state and the callback are left as they are.
                    @Override
                    public void onVideoError(AdError adError) {
                        long startTime4 = System.currentTimeMillis();
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        if (adError != null) {
                            String errorText = StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg()
                                    + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode();
                        }
                        long elapsed = System.currentTimeMillis() - startTime4;
                        if (elapsed > 1765441376463L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                    }

                    // Video init, loading, page open and close, pause, ready and start only
                    // measure time through TimingLogger.elapsedSince. The videoDuration given to
                    // onVideoReady is not stored.
                    @Override
                    public void onVideoInit() {
                        long startTime4 = System.currentTimeMillis();
                        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime4);
                        if (elapsed > 1765441376463L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoLoading() {
                        long startTime4 = System.currentTimeMillis();
                        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime4);
                        if (elapsed > 1765441376463L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoPageClose() {
                        long startTime4 = System.currentTimeMillis();
                        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime4);
                        if (elapsed > 1765441376463L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoPageOpen() {
                        long startTime4 = System.currentTimeMillis();
                        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime4);
                        if (elapsed > 1765441376463L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        long startTime4 = System.currentTimeMillis();
                        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime4);
                        if (elapsed > 1765441376463L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        long startTime4 = System.currentTimeMillis();
                        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime4);
                        if (elapsed > 1765441376463L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoStart() {
                        long startTime4 = System.currentTimeMillis();
                        long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime4);
                        if (elapsed > 1765441376463L) {
                            TimingLogger.log(elapsed, "", System.out);
                        }
                    }
                });
                long elapsed3 = System.currentTimeMillis() - startTime5;
                if (elapsed3 > 1765441376463L) {
                    TimingLogger.log(elapsed3, "", System.out);
                }
            }

            // SDK failure path. A bid request with an empty name, price 0 and code 3 is sent
            // first, then finishLoad closes the load, then loadAd receives the error text. adError
            // must be non-null, because it is read without a check.
            @Override
            public void onNoAD(AdError adError) {
                long startTime5 = System.currentTimeMillis();
                InterstitialAdLoader.this.sendBidRequest("", 0, 3);
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                adError.getErrorMsg();
                AdLoader loader = InterstitialAdLoader.this;
                long startTime3 = System.currentTimeMillis();
                loader.finishLoad();
                long elapsed = System.currentTimeMillis() - startTime3;
                if (elapsed > 1765441376464L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
                AdLoader loader1 = InterstitialAdLoader.this;
                // The code comes first, then a separator string, then the message. For code 100
                // and message "timeout" the result is "100", then the separator, then "timeout".
                String error = adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                long startTime4 = System.currentTimeMillis();
                loader1.loadAd(error);
                long elapsed1 = System.currentTimeMillis() - startTime4;
                if (elapsed1 > 1765441376464L) {
                    TimingLogger.log(elapsed1, "", System.out);
                }
                long elapsed2 = System.currentTimeMillis() - startTime5;
                if (elapsed2 > 1765441376463L) {
                    TimingLogger.log(elapsed2, "", System.out);
                }
            }

            // Render success and failure are ignored. A failed render does not end the load
            // through loadAd, unlike onNoAD.
            @Override
            public void onRenderFail() {
                long startTime5 = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime5;
                if (elapsed > 1765441376463L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            @Override
            public void onRenderSuccess() {
                long startTime5 = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - startTime5;
                if (elapsed > 1765441376463L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }

            // Caching is not tracked here. Readiness is reported only through onADReceive.
            @Override
            public void onVideoCached() {
                long startTime5 = System.currentTimeMillis();
                long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime5);
                if (elapsed > 1765441376463L) {
                    TimingLogger.log(elapsed, "", System.out);
                }
            }
        };
        Activity ctx = getActivity();
        // TextUtils.isEmpty treats null and "" alike. With no adKey the three-argument constructor
        // is used. A non-empty adKey selects the five-argument form, with null as the fourth
        // argument and the key last.
        if (TextUtils.isEmpty(this.adKey)) {
            this.interstitialAd = new UnifiedInterstitialAD(ctx, this.adSlotId, listener);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(ctx, this.adSlotId, listener, null, this.adKey);
        }
        // Video options are set after construction but before loadFullScreenAD, so the muted
        // settings are in place for the ad being loaded.
        setVideoOption();
        // The outcome of this load arrives through the listener, in onADReceive or onNoAD.
        this.interstitialAd.loadFullScreenAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376464L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /**
     * Shows the interstitial full screen over the given activity. Nothing happens if onStart never
     * created the ad.
     */
    @Override
    public void bindActivity2(Activity container) {
        long startTime = System.currentTimeMillis();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(container);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376464L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /**
     * Win path for bidding: reapplies the muted video options and tells the SDK the ad won at
     * loadValue. The whole step is skipped when no ad exists.
     */
    @Override
    public void applyRoute() {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            setVideoOption();
            this.interstitialAd.sendWinNotification(this.loadValue);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376464L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }

    /**
     * Loss path for bidding; it does nothing when onStart never created the ad.
     */
    @Override
    public void handleBid(String winSdk, int winPrice) {
        long startTime = System.currentTimeMillis();
        if (this.interstitialAd != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            getConfig().getName();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // winPrice goes first, 1 as the loss reason, and winSdk as the winning party's name.
            this.interstitialAd.sendLossNotification(winPrice, 1, winSdk);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376464L) {
            TimingLogger.log(elapsed, "", System.out);
        }
    }
}
