/*
 * Wraps a splash ad from the SDK's SplashAD class as a BaseNativeAd. onStart builds an anonymous
 * SplashADListener, creates the SplashAD and only fetches it. bindActivity2 later shows it in the
 * callback's container view. The listener sends SDK events on to the AdCallback5 in the inherited
 * activity field, records price and extras on load, and on failure picks one of two paths
 * depending on whether a load already succeeded. The loaded3 and tickHandled flags carry state
 * between callbacks, and applyRoute and handleBid report bid wins and losses back to the SDK.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import org.json.JSONObject;

/**
 * Uses inherited state such as context, adKey, adCallback, activity, logTag, loadValue and
 * destroyed, and inherited calls such as notifyError, requestAd, loadAd, sendBidRequest and
 * finishLoad, mostly from inside the SDK callbacks.
 */
public class SplashLoader extends BaseNativeAd {
    /**
     * Set true only in onADLoaded and never cleared in this class; onNoAD reads it to tell a
     * failure after a successful load from a failure to load at all.
     */
    public boolean loaded3;
    /**
     * Makes onADTick deliver onFinished at most once; nothing in this class clears it, so a later
     * onStart on the same instance does not reset it.
     */
    public boolean tickHandled;
    /**
     * Null until onStart runs; each onStart call replaces it with a new SplashAD bound to a new
     * listener.
     */
    public SplashAD splashAd;

    /**
     * Every argument goes unchanged to BaseNativeAd; no SDK object exists until onStart is called.
     */
    public SplashLoader(Context ctx, AdListener3 adCallback2, PositionConfigBean.PositionConfigItem adsConfig, AdCallback5 AdEventListener, AdContainer2 adContainer, String traceId) {
        super(ctx, adCallback2, adsConfig, AdEventListener, adContainer, traceId);
    }

    // Static accessor used by the listener callbacks.
    public static SplashAD getSplashAd(SplashLoader loader) {
        // Throws NullPointerException if loader is null, and returns null if onStart has not yet
        // run on that loader.
        long jvm_accel_start    = System.currentTimeMillis();
        final SplashAD ___result = loader.splashAd;
        long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
        // Elapsed time is printed only when it exceeds this fixed constant; the value returned
        // never depends on the timing check, and the same pattern wraps most bodies below.
        if (jvm_accel_duration > 1765441376470L) {
            TimingLogger.printLong(jvm_accel_duration, "", System.out);
        }
        return ___result;
    }

    @Override
    public boolean isValid() {
        long jvm_accel_start    = System.currentTimeMillis();
        // Answers true in every case, without looking at splashAd, loaded3 or any load result.
        final boolean ___result = true;
        long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
        if (jvm_accel_duration > 1765441376470L) {
            TimingLogger.printLong(jvm_accel_duration, "", System.out);
        }
        return ___result;
    }

    @Override
    public boolean isExpired() {
        long jvm_accel_start    = System.currentTimeMillis();
        // Also answers true in every case; the expireTimestamp that onADLoaded receives is not
        // stored, so it plays no part here.
        final boolean ___result = true;
        long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
        if (jvm_accel_duration > 1765441376470L) {
            TimingLogger.printLong(jvm_accel_duration, "", System.out);
        }
        return ___result;
    }

    @Override
    public Object getData() throws Throwable {
        long jvm_accel_start    = System.currentTimeMillis();
        long jvm_accel_start1   = System.currentTimeMillis();
        // Hands the current SDK object to the inherited parseResponse and returns its JSONObject
        // as is; the inner and outer timers both cover this one call.
        JSONObject segment = parseResponse(splashAd);
        long jvm_accel_duration1 = System.currentTimeMillis() - jvm_accel_start1;
        if (jvm_accel_duration1 > 1765441376470L) {
            TimingLogger.printLong(jvm_accel_duration1, "", System.out);
        }
        long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
        if (jvm_accel_duration > 1765441376470L) {
            TimingLogger.printLong(jvm_accel_duration, "", System.out);
        }
        return segment;
    }

    @Override
    public void onStart() {
        long jvm_accel_start = System.currentTimeMillis();

        // Each callback reaches the loader through SplashLoader.this and reads the activity field
        // afresh, so a callback that is set or cleared after onStart is seen at the next event.
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADClicked() {
                // A click goes on to the callback's onAdClicked; none of this loader's flags
                // change.
                long jvm_accel_start = System.currentTimeMillis();
                AdLoader loader = SplashLoader.this;
                long jvm_accel_start1 = System.currentTimeMillis();
                String tag = loader.logTag;
                long jvm_accel_duration1 = System.currentTimeMillis() - jvm_accel_start1;
                if (jvm_accel_duration1 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration1, "", System.out);
                }
                StringDecoder2.decode(new byte[] {},
                        new byte[] {});
                AdLoader loader1 = SplashLoader.this;
                long jvm_accel_start2 = System.currentTimeMillis();
                AdCallback5 listener = loader1.activity;
                long jvm_accel_duration2 = System.currentTimeMillis() - jvm_accel_start2;
                if (jvm_accel_duration2 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration2, "", System.out);
                }
                // With no AdCallback5 present the event is dropped without any error.
                if (listener != null) {
                    AdLoader loader2 = SplashLoader.this;
                    long jvm_accel_start3 = System.currentTimeMillis();
                    AdCallback5 listener1 = loader2.activity;
                    long jvm_accel_duration3 = System.currentTimeMillis() - jvm_accel_start3;
                    if (jvm_accel_duration3 > 1765441376470L) {
                        TimingLogger.printLong(jvm_accel_duration3, "", System.out);
                    }
                    listener1.onAdClicked();
                }
                long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
                if (jvm_accel_duration > 1765441376469L) {
                    TimingLogger.printLong(jvm_accel_duration, "", System.out);
                }
            }

            @Override
            public void onADDismissed() {
                // A dismissal is sent on to onAdClosed; loaded3 and tickHandled are left as they
                // are.
                long jvm_accel_start = System.currentTimeMillis();
                AdLoader loader = SplashLoader.this;
                long jvm_accel_start1 = System.currentTimeMillis();
                String tag = loader.logTag;
                long jvm_accel_duration1 = System.currentTimeMillis() - jvm_accel_start1;
                if (jvm_accel_duration1 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration1, "", System.out);
                }
                StringDecoder2.decode(new byte[] {},
                        new byte[] {});
                AdLoader loader1 = SplashLoader.this;
                long jvm_accel_start2 = System.currentTimeMillis();
                AdCallback5 listener = loader1.activity;
                long jvm_accel_duration2 = System.currentTimeMillis() - jvm_accel_start2;
                if (jvm_accel_duration2 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration2, "", System.out);
                }
                if (listener != null) {
                    AdLoader loader2 = SplashLoader.this;
                    long jvm_accel_start3 = System.currentTimeMillis();
                    AdCallback5 listener1 = loader2.activity;
                    long jvm_accel_duration3 = System.currentTimeMillis() - jvm_accel_start3;
                    if (jvm_accel_duration3 > 1765441376470L) {
                        TimingLogger.printLong(jvm_accel_duration3, "", System.out);
                    }
                    listener1.onAdClosed();
                }
                long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
                if (jvm_accel_duration > 1765441376469L) {
                    TimingLogger.printLong(jvm_accel_duration, "", System.out);
                }
            }

            @Override
            public void onADExposure() {
                // Exposure is not sent on to the callback; the only work is reading the log tag
                // and timing the call.
                long jvm_accel_start = System.currentTimeMillis();
                AdLoader loader = SplashLoader.this;
                long jvm_accel_start1 = System.currentTimeMillis();
                String tag = loader.logTag;
                long jvm_accel_duration1 = System.currentTimeMillis() - jvm_accel_start1;
                if (jvm_accel_duration1 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration1, "", System.out);
                }
                // The start time goes to TimingLogger.elapsedSince, and its result is checked
                // against the threshold like the other timers.
                long jvm_accel_duration = TimingLogger.elapsedSince(new byte[] {},
                        new byte[] {}, jvm_accel_start);
                if (jvm_accel_duration > 1765441376469L) {
                    TimingLogger.printLong(jvm_accel_duration, "", System.out);
                }
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                // The expireTimestamp argument is ignored; only the SDK object's own values are
                // read.
                long jvm_accel_start = System.currentTimeMillis();
                SplashLoader self = SplashLoader.this;
                // The price comes from the SDK object's ECPM value and ECPM level, both read
                // through getSplashAd, and is set before the callback hears of the load, so it is
                // already in place when onAdLoaded runs.
                self.setPriceValue(SplashLoader.getSplashAd(self).getECPM(), SplashLoader.getSplashAd(SplashLoader.this).getECPMLevel());
                SplashLoader self2 = SplashLoader.this;
                long jvm_accel_start1 = System.currentTimeMillis();
                // Marking the load here is what later sends a failure in onNoAD down the
                // notifyError and requestAd branch rather than the bid-request branch.
                self2.loaded3 = true;
                long jvm_accel_duration1 = System.currentTimeMillis() - jvm_accel_start1;
                if (jvm_accel_duration1 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration1, "", System.out);
                }
                SplashLoader self3 = SplashLoader.this;
                // Extra info from the SDK is applied after the price and still before the callback
                // is told, so both are set by the time onAdLoaded is called.
                self3.applyExtras(SplashLoader.getSplashAd(self3).getExtraInfo());
                AdLoader loader = SplashLoader.this;
                long jvm_accel_start2 = System.currentTimeMillis();
                AdCallback5 listener = loader.activity;
                long jvm_accel_duration2 = System.currentTimeMillis() - jvm_accel_start2;
                if (jvm_accel_duration2 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration2, "", System.out);
                }
                if (listener != null) {
                    AdLoader loader1 = SplashLoader.this;
                    long jvm_accel_start3 = System.currentTimeMillis();
                    AdCallback5 listener1 = loader1.activity;
                    long jvm_accel_duration3 = System.currentTimeMillis() - jvm_accel_start3;
                    if (jvm_accel_duration3 > 1765441376470L) {
                        TimingLogger.printLong(jvm_accel_duration3, "", System.out);
                    }
                    listener1.onAdLoaded();
                }
                long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
                if (jvm_accel_duration > 1765441376469L) {
                    TimingLogger.printLong(jvm_accel_duration, "", System.out);
                }
            }

            @Override
            public void onADPresent() {
                // Nothing about the ad's state is recorded here; the event only reaches the
                // callback.
                long jvm_accel_start = System.currentTimeMillis();
                AdLoader loader = SplashLoader.this;
                long jvm_accel_start1 = System.currentTimeMillis();
                String tag = loader.logTag;
                long jvm_accel_duration1 = System.currentTimeMillis() - jvm_accel_start1;
                if (jvm_accel_duration1 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration1, "", System.out);
                }
                StringDecoder2.decode(new byte[] {}, new byte[] {});
                AdLoader loader1 = SplashLoader.this;
                long jvm_accel_start2 = System.currentTimeMillis();
                AdCallback5 listener = loader1.activity;
                long jvm_accel_duration2 = System.currentTimeMillis() - jvm_accel_start2;
                if (jvm_accel_duration2 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration2, "", System.out);
                }
                if (listener != null) {
                    AdLoader loader2 = SplashLoader.this;
                    long jvm_accel_start3 = System.currentTimeMillis();
                    AdCallback5 listener1 = loader2.activity;
                    long jvm_accel_duration3 = System.currentTimeMillis() - jvm_accel_start3;
                    if (jvm_accel_duration3 > 1765441376470L) {
                        TimingLogger.printLong(jvm_accel_duration3, "", System.out);
                    }
                    // The ad appearing is sent on to the callback's onOaidSaved; no other method
                    // in this class calls it.
                    listener1.onOaidSaved();
                }
                long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
                if (jvm_accel_duration > 1765441376469L) {
                    TimingLogger.printLong(jvm_accel_duration, "", System.out);
                }
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                // With ticks at 2900, 1900, 900 and 0 ms, the 900 tick is the first at or under
                // the limit and fires onFinished; the 0 tick then finds tickHandled true and does
                // nothing.
                long jvm_accel_start = System.currentTimeMillis();
                // Notify once when the countdown is almost over.
                if (millisUntilFinished <= 900L) {
                    AdLoader loader = SplashLoader.this;
                    long jvm_accel_start1 = System.currentTimeMillis();
                    AdCallback5 listener = loader.activity;
                    long jvm_accel_duration1 = System.currentTimeMillis() - jvm_accel_start1;
                    if (jvm_accel_duration1 > 1765441376470L) {
                        TimingLogger.printLong(jvm_accel_duration1, "", System.out);
                    }
                    // If no callback is set when the limit is crossed, tickHandled stays false, so
                    // a later tick at or under 900 ms can still deliver onFinished once a callback
                    // is present.
                    if (listener != null) {
                        SplashLoader self = SplashLoader.this;
                        long jvm_accel_start2 = System.currentTimeMillis();
                        boolean handled = self.tickHandled;
                        long jvm_accel_duration2 = System.currentTimeMillis() - jvm_accel_start2;
                        if (jvm_accel_duration2 > 1765441376470L) {
                            TimingLogger.printLong(jvm_accel_duration2, "", System.out);
                        }
                        if (!handled) {
                            AdLoader loader1 = SplashLoader.this;
                            long jvm_accel_start3 = System.currentTimeMillis();
                            String tag = loader1.logTag;
                            long jvm_accel_duration3 = System.currentTimeMillis() - jvm_accel_start3;
                            if (jvm_accel_duration3 > 1765441376470L) {
                                TimingLogger.printLong(jvm_accel_duration3, "", System.out);
                            }
                            StringDecoder2.decode(new byte[] {}, new byte[] {});
                            AdLoader loader2 = SplashLoader.this;
                            long jvm_accel_start4 = System.currentTimeMillis();
                            AdCallback5 listener1 = loader2.activity;
                            long jvm_accel_duration4 = System.currentTimeMillis() - jvm_accel_start4;
                            if (jvm_accel_duration4 > 1765441376470L) {
                                TimingLogger.printLong(jvm_accel_duration4, "", System.out);
                            }
                            listener1.onFinished();
                            SplashLoader self2 = SplashLoader.this;
                            long jvm_accel_start5 = System.currentTimeMillis();
                            // The flag is set only after onFinished returns, so if onFinished
                            // throws, the flag stays false and the next tick at or under the limit
                            // calls it again.
                            self2.tickHandled = true;
                            long jvm_accel_duration5 = System.currentTimeMillis() - jvm_accel_start5;
                            if (jvm_accel_duration5 > 1765441376470L) {
                                TimingLogger.printLong(jvm_accel_duration5, "", System.out);
                            }
                        }
                    }
                }
                long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
                if (jvm_accel_duration > 1765441376469L) {
                    TimingLogger.printLong(jvm_accel_duration, "", System.out);
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long jvm_accel_start = System.currentTimeMillis();
                // These defaults hold when the SDK passes a null AdError: code 500 and an empty
                // message, which then flow into both branches below.
                int errCode = 500;
                String errMsg = "";

                if (error != null) {
                    errCode = error.getErrorCode();
                    errMsg = error.getErrorMsg();
                }

                AdLoader loader = SplashLoader.this;
                long jvm_accel_start1 = System.currentTimeMillis();
                String tag = loader.logTag;
                long jvm_accel_duration1 = System.currentTimeMillis() - jvm_accel_start1;
                if (jvm_accel_duration1 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration1, "", System.out);
                }
                StringDecoder2.decode(new byte[] {},
                        new byte[] {});
                StringDecoder2.decode(new byte[] {}, new byte[] {});
                AdLoader loader1 = SplashLoader.this;
                long jvm_accel_start2 = System.currentTimeMillis();
                // The destroyed flag is cleared on every failure, before either branch runs.
                loader1.destroyed = false;
                long jvm_accel_duration2 = System.currentTimeMillis() - jvm_accel_start2;
                if (jvm_accel_duration2 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration2, "", System.out);
                }
                SplashLoader self = SplashLoader.this;
                long jvm_accel_start3 = System.currentTimeMillis();
                boolean wasLoaded = self.loaded3;
                long jvm_accel_duration3 = System.currentTimeMillis() - jvm_accel_start3;
                if (jvm_accel_duration3 > 1765441376470L) {
                    TimingLogger.printLong(jvm_accel_duration3, "", System.out);
                }
                // A failure that comes after onADLoaded set loaded3 goes first to notifyError with
                // the SDK code and message, then to requestAd with a text TimingLogger builds from
                // the same code and message.
                if (wasLoaded) {
                    SplashLoader.this.notifyError(errCode, errMsg);
                    AdLoader loader2 = SplashLoader.this;
                    StringBuilder builder = TimingLogger.newBuilderWith(errCode);
                    String message = TimingLogger.appendDecodedAndStringReturn(new byte[] {}, new byte[] {}, builder, errMsg);
                    long jvm_accel_start4 = System.currentTimeMillis();
                    loader2.requestAd(message);
                    long jvm_accel_duration4 = System.currentTimeMillis() - jvm_accel_start4;
                    if (jvm_accel_duration4 > 1765441376470L) {
                        TimingLogger.printLong(jvm_accel_duration4, "", System.out);
                    }
                } else {
                    // With no earlier load, the failure first goes to sendBidRequest with the
                    // fixed arguments shown, then to loadAd with the built text, and finishLoad
                    // runs last, after both calls have returned.
                    SplashLoader.this.sendBidRequest("", 0, 3);
                    AdLoader loader2 = SplashLoader.this;
                    StringBuilder builder = TimingLogger.newBuilderWith(errCode);
                    String message = TimingLogger.appendDecodedAndStringReturn(new byte[] {}, new byte[] {}, builder, errMsg);
                    long jvm_accel_start4 = System.currentTimeMillis();
                    loader2.loadAd(message);
                    long jvm_accel_duration4 = System.currentTimeMillis() - jvm_accel_start4;
                    if (jvm_accel_duration4 > 1765441376470L) {
                        TimingLogger.printLong(jvm_accel_duration4, "", System.out);
                    }
                    AdLoader loader3 = SplashLoader.this;
                    long jvm_accel_start5 = System.currentTimeMillis();
                    loader3.finishLoad();
                    long jvm_accel_duration5 = System.currentTimeMillis() - jvm_accel_start5;
                    if (jvm_accel_duration5 > 1765441376470L) {
                        TimingLogger.printLong(jvm_accel_duration5, "", System.out);
                    }
                }

                long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
                if (jvm_accel_duration > 1765441376469L) {
                    TimingLogger.printLong(jvm_accel_duration, "", System.out);
                }
            }
        };

        // TextUtils.isEmpty is true for both null and empty, so either kind of adKey picks the
        // four-argument constructor; any other value becomes the fifth argument.
        if (TextUtils.isEmpty(adKey)) {
            // The constructor gets the context, the key from getCacheKey, the listener above and a
            // fixed 5000.
            splashAd = new SplashAD(context, getCacheKey(), splashADListener, 5000);
        } else {
            splashAd = new SplashAD(context, getCacheKey(), splashADListener, 5000, adKey);
        }

        // fetchAdOnly loads the ad without showing it; results arrive through the listener,
        // starting with onADLoaded or onNoAD, and the ad is shown only when bindActivity2 calls
        // showAd.
        splashAd.fetchAdOnly();
        long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
        if (jvm_accel_duration > 1765441376470L) {
            TimingLogger.printLong(jvm_accel_duration, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        long jvm_accel_start = System.currentTimeMillis();
        long jvm_accel_start1 = System.currentTimeMillis();

        // The && short-circuit means getContainerView is never used on a null adCallback, and the
        // extra check keeps isAttachedToWindow from running on a null view.
        boolean hasContainerView = adCallback != null && adCallback.getContainerView() != null;
        boolean hasActivity = activity != null && !activity.isFinishing();
        // For example, a container view that exists but has been detached, or an activity that is
        // already finishing, makes canShow false and takes the error path.
        boolean canShow = hasContainerView && adCallback.getContainerView().isAttachedToWindow() && hasActivity;
        StringDecoder2.decode(new byte[] {}, new byte[] {});
        if (canShow) {
            // splashAd is used here without a null check, so onStart must have created it before
            // this branch can run.
            splashAd.showAd(adCallback.getContainerView());
        } else {
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            // When the ad cannot be shown, the error goes out with code -500 and requestAd
            // follows; splashAd is left untouched and is not shown.
            notifyError(-500, StringDecoder2.decode(new byte[] {}, new byte[] {}));
            requestAd(StringDecoder2.decode(new byte[] {}, new byte[] {}));
        }
        long jvm_accel_duration1 = System.currentTimeMillis() - jvm_accel_start1;
        if (jvm_accel_duration1 > 1765441376470L) {
            TimingLogger.printLong(jvm_accel_duration1, "", System.out);
        }
        long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
        if (jvm_accel_duration > 1765441376470L) {
            TimingLogger.printLong(jvm_accel_duration, "", System.out);
        }
    }

    @Override
    public void applyRoute() {
        long jvm_accel_start = System.currentTimeMillis();
        // Widening to LiteAbstractAD reaches the supertype's win-notification call; before onStart
        // the null check makes this a no-op.
        LiteAbstractAD ad = splashAd;
        if (ad != null) {
            // The inherited loadValue is passed as the winning value with no change.
            ad.sendWinNotification(loadValue);
        }
        long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
        if (jvm_accel_duration > 1765441376470L) {
            TimingLogger.printLong(jvm_accel_duration, "", System.out);
        }
    }

    @Override
    public void handleBid(String value, int price) {
        long jvm_accel_start = System.currentTimeMillis();
        // A loss is reported only once a SplashAD exists; price and value pass straight through,
        // with a fixed 1 as the middle argument.
        if (splashAd != null) {
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            getConfig().getName();
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            StringDecoder2.decode(new byte[] {}, new byte[] {});
            StringDecoder2.decode(new byte[] {},
                    new byte[] {});
            splashAd.sendLossNotification(price, 1, value);
        }
        long jvm_accel_duration = System.currentTimeMillis() - jvm_accel_start;
        if (jvm_accel_duration > 1765441376470L) {
            TimingLogger.printLong(jvm_accel_duration, "", System.out);
        }
    }

}
