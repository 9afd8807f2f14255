/*
 * Loads one full-screen video ad through the TTAdNative loader and wires its lifecycle events into
 * this project's loader callbacks. onStart sends the request with buildAdSlot(). On failure the
 * listener closes the load and passes an error string to loadAd. On success it stores the ad,
 * saves its extras, attaches download and interaction listeners, and reports onAdLoaded. The
 * stored ad and listener are the shared state that bindActivity2 later uses to show the ad in an
 * Activity, and getData uses to build JSON, so both depend on a successful load having run first.
 * Almost every step is wrapped in a start-time and elapsed-time check that calls
 * TimingLogger.profile only past a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.json.JSONObject;

/**
 * Bidding loader for a single full-screen video ad. Its two public fields are filled by the load
 * callback and read back when the ad is shown or serialized. One instance holds at most one ad at
 * a time, because a later successful load overwrites both fields.
 */
@Deprecated
public class FullScreenVideoAdLoader2 extends BaseBiddingLoader {
    /**
     * Ad returned by the last successful load. It stays null until onFullScreenVideoAdLoad runs,
     * and bindActivity2 checks for that before showing anything.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Listener built inside the load callback. It is kept here so bindActivity2 can attach the
     * same callbacks again just before the ad is shown.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument unchanged to BaseBiddingLoader, which owns the shared fields read
     * below, such as activity, adCallback, application and the id strings.
     */
    public FullScreenVideoAdLoader2(Context context, AdListener3 adListener3, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adCallback5, AdContainer2 adCallback, String str) {
        super(context, adListener3, positionConfigItem, adCallback5, adCallback, str);
    }

    /**
     * Starts an asynchronous load. The result arrives only through the anonymous
     * FullScreenVideoAdListener, so nothing in this method's own body reflects whether the load
     * succeeded.
     */
    @Override
    public void onStart() {
        // Start time for the timing check at the end of onStart, which covers only issuing the
        // request.
        long currentTimeMillis = System.currentTimeMillis();
        // createAdNative2() supplies the SDK loader and buildAdSlot() describes the request.
        // getCodeId builds its own slot with the same helper when it asks for a bidding token.
        createAdNative2()
                .loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            // Failure path, where i is the SDK error code and s its message. The id strings are
            // read, finishLoad ends the attempt, and loadAd receives text built from i and s.
            @Override
            public void onError(int i, String s) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLoader loader = FullScreenVideoAdLoader2.this;
                long currentTimeMillis1 = System.currentTimeMillis();
                String s1 = loader.adUnitId;
                // This pattern repeats throughout the file. A step is bracketed by a start time
                // and an elapsed subtraction, and TimingLogger.profile writes to System.out only
                // when the elapsed milliseconds exceed the fixed threshold. Otherwise the check
                // has no effect.
                long l = System.currentTimeMillis() - currentTimeMillis1;
                if (l > 1765441370855L) {
                    TimingLogger.profile(l, "", System.out);
                }
                toString();
                StringDecoder2.decode(new byte[]{},
                        new byte[]{});
                AdLoader loader1 = FullScreenVideoAdLoader2.this;
                long currentTimeMillis2 = System.currentTimeMillis();
                String s4 = loader1.placementId;
                long l1 = System.currentTimeMillis() - currentTimeMillis2;
                if (l1 > 1765441370855L) {
                    TimingLogger.profile(l1, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader2 = FullScreenVideoAdLoader2.this;
                long currentTimeMillis3 = System.currentTimeMillis();
                String s6 = loader2.adSlotId;
                long l2 = System.currentTimeMillis() - currentTimeMillis3;
                if (l2 > 1765441370855L) {
                    TimingLogger.profile(l2, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader3 = FullScreenVideoAdLoader2.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                // finishLoad runs before loadAd is handed the error text. Whatever finishLoad
                // settles in the loader's state is therefore already in place when loadAd runs.
                loader3.finishLoad();
                long l3 = System.currentTimeMillis() - currentTimeMillis4;
                if (l3 > 1765441370855L) {
                    TimingLogger.profile(l3, "", System.out);
                }
                AdLoader loader4 = FullScreenVideoAdLoader2.this;
                // The builder starts from the integer error code. appendDecoded then combines it
                // with the SDK message s, and its return value s9 is the only argument loadAd
                // receives.
                StringBuilder builder = TimingLogger.newBuilderWith(i);
                String s9 = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder, s);
                long currentTimeMillis5 = System.currentTimeMillis();
                loader4.loadAd(s9);
                long l4 = System.currentTimeMillis() - currentTimeMillis5;
                if (l4 > 1765441370855L) {
                    TimingLogger.profile(l4, "", System.out);
                }
                // The whole-callback check compares against a threshold one lower than the
                // per-step checks, and it measures from the start time taken on entry to onError.
                long l5 = System.currentTimeMillis() - currentTimeMillis;
                if (l5 > 1765441370854L) {
                    TimingLogger.profile(l5, "", System.out);
                }
            }

            // Success path. The order matters: store the ad, save extras, set the download
            // listener, build and store the interaction listener, attach it, and only then report
            // onAdLoaded.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillis1 = System.currentTimeMillis();
                AdLoader loader = FullScreenVideoAdLoader2.this;
                long currentTimeMillis2 = System.currentTimeMillis();
                String s = loader.adUnitId;
                long l1 = System.currentTimeMillis() - currentTimeMillis2;
                if (l1 > 1765441370855L) {
                    TimingLogger.profile(l1, "", System.out);
                }
                toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = FullScreenVideoAdLoader2.this;
                long currentTimeMillis3 = System.currentTimeMillis();
                String s3 = loader1.placementId;
                long l2 = System.currentTimeMillis() - currentTimeMillis3;
                if (l2 > 1765441370855L) {
                    TimingLogger.profile(l2, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader2 = FullScreenVideoAdLoader2.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                String s5 = loader2.adSlotId;
                long l3 = System.currentTimeMillis() - currentTimeMillis4;
                if (l3 > 1765441370855L) {
                    TimingLogger.profile(l3, "", System.out);
                }
                FullScreenVideoAdLoader2 adLoader = FullScreenVideoAdLoader2.this;
                long currentTimeMillis5 = System.currentTimeMillis();
                // The ad must be stored first, because every later step in this callback reads it
                // back through getFullScreenVideoAd rather than using the parameter.
                adLoader.fullScreenVideoAd = ad;
                long l4 = System.currentTimeMillis() - currentTimeMillis5;
                if (l4 > 1765441370855L) {
                    TimingLogger.profile(l4, "", System.out);
                }
                FullScreenVideoAdLoader2 adLoader1 = FullScreenVideoAdLoader2.this;
                // Saves the SDK's media extra info for this ad via saveExtras. It reads the field
                // assigned just above, so moving this call earlier would read the previous ad or
                // null.
                adLoader1.saveExtras(FullScreenVideoAdLoader2.getFullScreenVideoAd(adLoader1)
                        .getMediaExtraInfo());
                // Gives each newly loaded ad a fresh AppDownloadListener. No listener is carried
                // over from an earlier load.
                FullScreenVideoAdLoader2.getFullScreenVideoAd(FullScreenVideoAdLoader2.this)
                        .setDownloadListener(new AppDownloadListener());
                FullScreenVideoAdLoader2 adLoader2 = FullScreenVideoAdLoader2.this;
                // Routes each SDK interaction event to the matching AdCallback5 method. Each event
                // first checks that the loader's activity field is non-null, and some events also
                // touch TimedSingleton or the AdContainer2.
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interaction = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    // Show event. It notifies onOaidSaved when activity is set, detaches the
                    // adCallback container when one exists, then resets the TimedSingleton for the
                    // application.
                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLoader loader = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis1 = System.currentTimeMillis();
                        String s = loader.adUnitId;
                        long l = System.currentTimeMillis() - currentTimeMillis1;
                        if (l > 1765441370855L) {
                            TimingLogger.profile(l, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader1 = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis2 = System.currentTimeMillis();
                        String s2 = loader1.placementId;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441370855L) {
                            TimingLogger.profile(l1, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader2 = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis3 = System.currentTimeMillis();
                        String s4 = loader2.adSlotId;
                        long l2 = System.currentTimeMillis() - currentTimeMillis3;
                        if (l2 > 1765441370855L) {
                            TimingLogger.profile(l2, "", System.out);
                        }
                        AdLoader loader3 = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis4 = System.currentTimeMillis();
                        // The field named activity holds an AdCallback5, not an Activity. When it
                        // is null, all callback notifications in this listener are skipped
                        // silently.
                        AdCallback5 adCallback5 = loader3.activity;
                        long l3 = System.currentTimeMillis() - currentTimeMillis4;
                        if (l3 > 1765441370855L) {
                            TimingLogger.profile(l3, "", System.out);
                        }
                        if (adCallback5 != null) {
                            AdLoader loader4 = FullScreenVideoAdLoader2.this;
                            long currentTimeMillis5 = System.currentTimeMillis();
                            AdCallback5 adCallback52 = loader4.activity;
                            long l4 = System.currentTimeMillis() - currentTimeMillis5;
                            if (l4 > 1765441370855L) {
                                TimingLogger.profile(l4, "", System.out);
                            }
                            adCallback52.onOaidSaved();
                        }
                        AdLoader loader4 = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis5 = System.currentTimeMillis();
                        Application application = loader4.application;
                        long l4 = System.currentTimeMillis() - currentTimeMillis5;
                        if (l4 > 1765441370855L) {
                            TimingLogger.profile(l4, "", System.out);
                        }
                        // The singleton is obtained from the application before the container is
                        // detached. reset is then called on it in every case, even when both
                        // activity and adCallback are null.
                        TimedSingleton timedSingleton = TimedSingleton.getInstance(application);
                        AdLoader loader5 = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis6 = System.currentTimeMillis();
                        AdContainer2 adContainer2 = loader5.adCallback;
                        long l5 = System.currentTimeMillis() - currentTimeMillis6;
                        if (l5 > 1765441370855L) {
                            TimingLogger.profile(l5, "", System.out);
                        }
                        if (adContainer2 != null) {
                            AdLoader loader6 = FullScreenVideoAdLoader2.this;
                            long currentTimeMillis7 = System.currentTimeMillis();
                            AdContainer2 adContainer21 = loader6.adCallback;
                            long l6 = System.currentTimeMillis() - currentTimeMillis7;
                            if (l6 > 1765441370855L) {
                                TimingLogger.profile(l6, "", System.out);
                            }
                            // detach is called only when adCallback is non-null. The field is read
                            // again inside the branch rather than reusing the value from the null
                            // check.
                            adContainer21.detach();
                        }
                        timedSingleton.reset();
                        long l6 = System.currentTimeMillis() - currentTimeMillis;
                        if (l6 > 1765441370854L) {
                            TimingLogger.profile(l6, "", System.out);
                        }
                    }

                    // The video bar click is forwarded as onAdClicked. With no AdCallback5 set,
                    // the click goes unreported.
                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLoader loader = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis1 = System.currentTimeMillis();
                        String s = loader.adUnitId;
                        long l = System.currentTimeMillis() - currentTimeMillis1;
                        if (l > 1765441370855L) {
                            TimingLogger.profile(l, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader1 = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AdCallback5 adCallback5 = loader1.activity;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441370855L) {
                            TimingLogger.profile(l1, "", System.out);
                        }
                        if (adCallback5 != null) {
                            AdLoader loader2 = FullScreenVideoAdLoader2.this;
                            long currentTimeMillis3 = System.currentTimeMillis();
                            AdCallback5 adCallback51 = loader2.activity;
                            long l2 = System.currentTimeMillis() - currentTimeMillis3;
                            if (l2 > 1765441370855L) {
                                TimingLogger.profile(l2, "", System.out);
                            }
                            adCallback51.onAdClicked();
                        }
                        long l2 = System.currentTimeMillis() - currentTimeMillis;
                        if (l2 > 1765441370854L) {
                            TimingLogger.profile(l2, "", System.out);
                        }
                    }

                    // Close event. It calls onInitDone and then onAdClosed on the same
                    // AdCallback5, and both are skipped together when the callback is null.
                    // Listeners relying on this order see onInitDone first.
                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLoader loader = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis1 = System.currentTimeMillis();
                        String s = loader.adUnitId;
                        long l = System.currentTimeMillis() - currentTimeMillis1;
                        if (l > 1765441370855L) {
                            TimingLogger.profile(l, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader1 = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AdCallback5 adCallback5 = loader1.activity;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441370855L) {
                            TimingLogger.profile(l1, "", System.out);
                        }
                        if (adCallback5 != null) {
                            AdLoader loader2 = FullScreenVideoAdLoader2.this;
                            long currentTimeMillis3 = System.currentTimeMillis();
                            AdCallback5 adCallback51 = loader2.activity;
                            long l2 = System.currentTimeMillis() - currentTimeMillis3;
                            if (l2 > 1765441370855L) {
                                TimingLogger.profile(l2, "", System.out);
                            }
                            adCallback51.onInitDone();
                            AdLoader loader3 = FullScreenVideoAdLoader2.this;
                            long currentTimeMillis4 = System.currentTimeMillis();
                            AdCallback5 adCallback52 = loader3.activity;
                            long l3 = System.currentTimeMillis() - currentTimeMillis4;
                            if (l3 > 1765441370855L) {
                                TimingLogger.profile(l3, "", System.out);
                            }
                            adCallback52.onAdClosed();
                        }
                        long l2 = System.currentTimeMillis() - currentTimeMillis;
                        if (l2 > 1765441370854L) {
                            TimingLogger.profile(l2, "", System.out);
                        }
                    }

                    // Completion calls onFinished only when a callback exists.
                    // TimedSingleton.syncState, however, runs for every completion regardless of
                    // that check.
                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLoader loader = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis1 = System.currentTimeMillis();
                        String s = loader.adUnitId;
                        long l = System.currentTimeMillis() - currentTimeMillis1;
                        if (l > 1765441370855L) {
                            TimingLogger.profile(l, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader1 = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AdCallback5 adCallback5 = loader1.activity;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441370855L) {
                            TimingLogger.profile(l1, "", System.out);
                        }
                        if (adCallback5 != null) {
                            AdLoader loader2 = FullScreenVideoAdLoader2.this;
                            long currentTimeMillis3 = System.currentTimeMillis();
                            AdCallback5 adCallback51 = loader2.activity;
                            long l2 = System.currentTimeMillis() - currentTimeMillis3;
                            if (l2 > 1765441370855L) {
                                TimingLogger.profile(l2, "", System.out);
                            }
                            adCallback51.onFinished();
                        }
                        AdLoader loader2 = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis3 = System.currentTimeMillis();
                        Application application = loader2.application;
                        long l2 = System.currentTimeMillis() - currentTimeMillis3;
                        if (l2 > 1765441370855L) {
                            TimingLogger.profile(l2, "", System.out);
                        }
                        TimedSingleton.getInstance(application).syncState();
                        long l3 = System.currentTimeMillis() - currentTimeMillis;
                        if (l3 > 1765441370854L) {
                            TimingLogger.profile(l3, "", System.out);
                        }
                    }

                    // A skip is forwarded as onSkippedVideo. It is the only event here that passes
                    // the SDK callback name through unchanged.
                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLoader loader = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis1 = System.currentTimeMillis();
                        String s = loader.adUnitId;
                        long l = System.currentTimeMillis() - currentTimeMillis1;
                        if (l > 1765441370855L) {
                            TimingLogger.profile(l, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader1 = FullScreenVideoAdLoader2.this;
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AdCallback5 adCallback5 = loader1.activity;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441370855L) {
                            TimingLogger.profile(l1, "", System.out);
                        }
                        if (adCallback5 != null) {
                            AdLoader loader2 = FullScreenVideoAdLoader2.this;
                            long currentTimeMillis3 = System.currentTimeMillis();
                            AdCallback5 adCallback51 = loader2.activity;
                            long l2 = System.currentTimeMillis() - currentTimeMillis3;
                            if (l2 > 1765441370855L) {
                                TimingLogger.profile(l2, "", System.out);
                            }
                            adCallback51.onSkippedVideo();
                        }
                        long l2 = System.currentTimeMillis() - currentTimeMillis;
                        if (l2 > 1765441370854L) {
                            TimingLogger.profile(l2, "", System.out);
                        }
                    }
                };
                long currentTimeMillis6 = System.currentTimeMillis();
                // Keeping the listener in the field lets bindActivity2 attach it again just before
                // showing, so shows triggered later still reach these callbacks.
                adLoader2.interactionListener = interaction;
                long l5 = System.currentTimeMillis() - currentTimeMillis6;
                if (l5 > 1765441370855L) {
                    TimingLogger.profile(l5, "", System.out);
                }
                TTFullScreenVideoAd ad1 = FullScreenVideoAdLoader2.getFullScreenVideoAd(FullScreenVideoAdLoader2.this);
                FullScreenVideoAdLoader2 adLoader3 = FullScreenVideoAdLoader2.this;
                long currentTimeMillis7 = System.currentTimeMillis();
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = adLoader3.interactionListener;
                long l6 = System.currentTimeMillis() - currentTimeMillis7;
                if (l6 > 1765441370855L) {
                    TimingLogger.profile(l6, "", System.out);
                }
                // Attaches the listener to the ad right away, before onAdLoaded is reported. Code
                // that reacts to onAdLoaded by showing the ad therefore already has interaction
                // callbacks in place.
                ad1.setFullScreenVideoAdInteractionListener(listener);
                AdLoader loader3 = FullScreenVideoAdLoader2.this;
                long currentTimeMillis8 = System.currentTimeMillis();
                AdCallback5 adCallback5 = loader3.activity;
                long l7 = System.currentTimeMillis() - currentTimeMillis8;
                if (l7 > 1765441370855L) {
                    TimingLogger.profile(l7, "", System.out);
                }
                // onAdLoaded is the last step of the success path and is skipped when no
                // AdCallback5 is set. The ad remains stored and can still be shown through
                // bindActivity2.
                if (adCallback5 != null) {
                    AdLoader loader4 = FullScreenVideoAdLoader2.this;
                    long currentTimeMillis9 = System.currentTimeMillis();
                    AdCallback5 adCallback51 = loader4.activity;
                    long l8 = System.currentTimeMillis() - currentTimeMillis9;
                    if (l8 > 1765441370855L) {
                        TimingLogger.profile(l8, "", System.out);
                    }
                    adCallback51.onAdLoaded();
                }
                // Measures the whole success callback from the start time taken on entry, using
                // the lower whole-callback threshold.
                long l8 = System.currentTimeMillis() - currentTimeMillis1;
                if (l8 > 1765441370854L) {
                    TimingLogger.profile(l8, "", System.out);
                }
            }

            // Cached notification without an ad argument. It reads the ad unit id and then hands
            // its entry time to TimingLogger.elapsedSince, whose returned elapsed value feeds the
            // usual threshold check.
            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLoader loader = FullScreenVideoAdLoader2.this;
                long currentTimeMillis1 = System.currentTimeMillis();
                String s = loader.adUnitId;
                long l = System.currentTimeMillis() - currentTimeMillis1;
                if (l > 1765441370855L) {
                    TimingLogger.profile(l, "", System.out);
                }
                toString();
                long l1 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{},
                        currentTimeMillis);
                if (l1 > 1765441370855L) {
                    TimingLogger.profile(l1, "", System.out);
                }
            }

            // Cached notification carrying the ad. It leaves the stored ad and every callback
            // untouched, so caching by itself never triggers onAdLoaded.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765441370855L) {
                    TimingLogger.profile(l, "", System.out);
                }
            }
        });
        // Covers only the time to issue the request. Each SDK callback keeps its own start time
        // and elapsed check.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370855L) {
            TimingLogger.profile(l, "", System.out);
        }
    }

    /**
     * Static accessor used by the load callback to reach the stored ad. It returns the field as it
     * currently stands, including null before a load, and never creates or loads an ad.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoAdLoader2 fullScreenVideoAdLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd ad = fullScreenVideoAdLoader2.fullScreenVideoAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370855L) {
            TimingLogger.profile(l, "", System.out);
        }
        return ad;
    }

    /**
     * Shows the stored ad in the given Activity. It does nothing unless a load has already
     * succeeded and activity is non-null. The stored listener is attached again first, so the show
     * reports through the callbacks created at load time.
     */
    @Override
    public void bindActivity2(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd ad = fullScreenVideoAd;
        if (ad != null && activity != null) {
            ad.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370855L) {
            TimingLogger.profile(l, "", System.out);
        }
    }

    /**
     * Returns a bidding token from the SDK ad manager for a freshly built ad slot. The true and 8
     * arguments are passed to getBiddingToken unchanged. No stored ad is needed, so this can run
     * before onStart.
     */
    @Override
    public String getCodeId() {
        long currentTimeMillis = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370855L) {
            TimingLogger.profile(l, "", System.out);
        }
        return biddingToken;
    }

    /**
     * Builds JSON from the stored ad via parseJsonResponse. Before a successful load the field is
     * null, and that null is passed along as is. Any Throwable raised inside is left to the
     * caller.
     */
    @Override
    public Object getData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        JSONObject object = parseJsonResponse(fullScreenVideoAd);
        long l = System.currentTimeMillis() - currentTimeMillis1;
        if (l > 1765441370855L) {
            TimingLogger.profile(l, "", System.out);
        }
        long l1 = System.currentTimeMillis() - currentTimeMillis;
        if (l1 > 1765441370855L) {
            TimingLogger.profile(l1, "", System.out);
        }
        return object;
    }

    /**
     * Always reports true, marking this loader's ad as video content no matter what has loaded.
     */
    @Override
    public boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370855L) {
            TimingLogger.profile(l, "", System.out);
        }
        return true;
    }
}
