/*
 * Requests a full-screen video ad from the SDK's TTAdNative, keeps the delivered
 * TTFullScreenVideoAd in a public field and later shows it on an Activity, reporting ad events to
 * the AdCallback5 held in the inherited field `activity`. onStart sends the load request and
 * returns at once; the answer comes later through a listener. On success the listener stores the
 * ad, saves its media extra info, attaches download and interaction listeners and then calls
 * onAdLoaded. On error it calls finishLoad and passes a built error message to loadAd.
 * bindActivity2 works only after a successful load and before destroy3, because it does nothing
 * while fullScreenAd is null.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 穿山甲加载器-全屏视频广告
 */

public class FullScreenVideoAdLoader extends BaseBiddingLoader {

    /**
     * Passes every argument unchanged to BaseBiddingLoader. This subclass keeps no constructor
     * state of its own: fullScreenAd and interactionListener stay null until
     * onFullScreenVideoAdLoad sets them.
     */
    public FullScreenVideoAdLoader(Context context,
                           AdListener3 loadParams,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdCallback5 adCallback,
                            AdContainer2 adContainer, String biddingResult) {
        super(context, loadParams, positionConfigItem, adCallback, adContainer, biddingResult);
    }

    /**
     * Holds the ad the SDK delivered. It is written only in onFullScreenVideoAdLoad and set back
     * to null in destroy3. It is null before a load succeeds and after destroy. bindActivity2 and
     * getData read it at call time, so they act on whichever ad was stored last.
     */
    public TTFullScreenVideoAd fullScreenAd;

    /**
     * Always returns AdType2.INTERACTION, whatever the load state. The timing wrapper around it
     * does not change the result.
     */
    @Override
    public AdType2 getHolder() {
        long startTimeMs = System.currentTimeMillis();
        AdType2 result = AdType2.INTERACTION;
        long durationMs = System.currentTimeMillis() - startTimeMs;
        // Same timing pattern as in every method here: the elapsed milliseconds go to
        // TimingLogger.logElapsed only if they exceed this fixed threshold. A normal call taking a
        // few milliseconds stays far below it, so the method returns without logging.
        if (durationMs > 1765441370848L) {
            TimingLogger.logElapsed(durationMs, "", System.out);
        }
        return result;
    }

    /**
     * Runs the base class cleanup first and then drops this loader's ad reference. After this,
     * bindActivity2 finds fullScreenAd null and shows nothing until another successful load.
     */
    @Override
    public void destroy3() {
        long startTimeMs = System.currentTimeMillis();
        super.destroy3();
        // Guarded clear; the field ends up null whether or not an ad was stored.
        if (fullScreenAd != null) {
            fullScreenAd = null;
        }
        long durationMs = System.currentTimeMillis() - startTimeMs;
        if (durationMs > 1765441370848L) {
            TimingLogger.logElapsed(durationMs, "", System.out);
        }
    }

    /**
     * Static accessor that returns the given loader's fullScreenAd as it stands, which may be
     * null. The listeners inside onStart call it with FullScreenVideoAdLoader.this, so it sees the
     * value assigned a moment earlier. A null obj throws NullPointerException when the field is
     * read.
     */
    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdLoader obj) {
        long startTimeMs = System.currentTimeMillis();
        TTFullScreenVideoAd result = obj.fullScreenAd;
        long durationMs = System.currentTimeMillis() - startTimeMs;
        if (durationMs > 1765441370848L) {
            TimingLogger.logElapsed(durationMs, "", System.out);
        }
        return result;
    }

    /**
     * Reports false for this loader in every case; nothing it reads affects the answer.
     */
    @Override
    public boolean isVideo() {
        long startTimeMs = System.currentTimeMillis();
        long durationMs = System.currentTimeMillis() - startTimeMs;
        if (durationMs > 1765441370848L) {
            TimingLogger.logElapsed(durationMs, "", System.out);
        }
        return false;
    }

    /**
     * Passes the current fullScreenAd to the inherited parseJsonResponse and returns that
     * JSONObject as a plain Object. The method declares Throwable, so whatever that call throws
     * reaches the caller unchanged. The inner and outer timers measure the same span and log under
     * the same threshold rule.
     */
    @Override
    public Object getData() throws Throwable {
        long startTimeMs = System.currentTimeMillis();
        long localTimeMs = System.currentTimeMillis();
        final JSONObject localAnyResponseStr = parseJsonResponse(fullScreenAd);
        long localBlockDurationMs = System.currentTimeMillis() - localTimeMs;
        if (localBlockDurationMs > 1765441370848L) {
            TimingLogger.logElapsed(localBlockDurationMs, "", System.out);
        }
        long durationMs = System.currentTimeMillis() - startTimeMs;
        if (durationMs > 1765441370848L) {
            TimingLogger.logElapsed(durationMs, "", System.out);
        }
        return localAnyResponseStr;
    }


    /**
     * 开始加载广告
     */
    @Override
    public void onStart() {
        // Starts the asynchronous load. The method ends as soon as the request is registered, and
        // every result arrives later through one of the listener methods below.
        long startTimeMs = System.currentTimeMillis();

        // Gets the native loader from the base class. The slot built by buildAdSlot here describes
        // the request; getCodeId builds a slot from the same builder when it asks for a bidding
        // token.
        TTAdNative adNative = createAdNative2();
        adNative.loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            // Handles a failed load. It reads adUnitId, placementId and adSlotId into locals and
            // calls toString and StringDecoder2.decode, with no effect on the loader state shown
            // here. Its effect is to close the load through finishLoad and then report the failure
            // through loadAd.
            @Override
            public void onError(int code, String message) {
                long startTimeMs = System.currentTimeMillis();
                long localOfStartTimeMs = System.currentTimeMillis();
                String localOaStr = adUnitId;
                long localOfDurationMs = System.currentTimeMillis() - localOfStartTimeMs;
                if (localOfDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localOfDurationMs, "", System.out);
                }
                toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                long localPcdStartTimeMs = System.currentTimeMillis();
                String localPcdStr = placementId;
                long localPcdDurationMs = System.currentTimeMillis() - localPcdStartTimeMs;
                if (localPcdDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localPcdDurationMs, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                long localScaStartTimeMs = System.currentTimeMillis();
                String localScaStr = adSlotId;
                long localScaDurationMs = System.currentTimeMillis() - localScaStartTimeMs;
                if (localScaDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localScaDurationMs, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});

                long localFinishLoadStartTimeMs = System.currentTimeMillis();
                // finishLoad runs before loadAd, so the base class has marked this load finished
                // before it receives the error message.
                finishLoad();
                long localFinishLoadDurationMs = System.currentTimeMillis() - localFinishLoadStartTimeMs;
                if (localFinishLoadDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localFinishLoadDurationMs, "", System.out);
                }
                // The numeric error code goes into a StringBuilder first. buildErrorMessage then
                // combines it with the SDK's message text into the one string that loadAd
                // receives.
                StringBuilder localErrCodeBuilder = TimingLogger.newBuilderWith(code);
                String localErrMsgStr = TimingLogger.buildErrorMessage(new byte[]{}, new byte[]{},
                                        localErrCodeBuilder, message);
                long localLoadAdStartTimeMs = System.currentTimeMillis();
                loadAd(localErrMsgStr);
                long localLoadAdDurationMs = System.currentTimeMillis() - localLoadAdStartTimeMs;
                if (localLoadAdDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localLoadAdDurationMs, "", System.out);
                }
                long durationMs = System.currentTimeMillis() - startTimeMs;
                // The outer timer for this callback compares against a threshold one below the one
                // used for the inner steps; the same one-lower value appears in each listener
                // method's final check.
                if (durationMs > 1765441370847L) {
                    TimingLogger.logElapsed(durationMs, "", System.out);
                }
            }

            // Callback without an ad argument: it only reads adUnitId and measures time through
            // TimingLogger.elapsedSince from this call's start. It changes no field, so the stored
            // ad and listeners stay as onFullScreenVideoAdLoad left them.
            @Override
            public void onFullScreenVideoCached() {
                long startTimeMs = System.currentTimeMillis();
                long localOfStartTimeMs = System.currentTimeMillis();
                String localOaStr = adUnitId;
                long localOfDurationMs = System.currentTimeMillis() - localOfStartTimeMs;
                if (localOfDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localOfDurationMs, "", System.out);
                }
                toString();
                long five1Var2Consumed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{},
                        startTimeMs);
                if (five1Var2Consumed > 1765441370847L) {
                    TimingLogger.logElapsed(five1Var2Consumed, "", System.out);
                }
            }

            // Overload that receives an ad but ignores it. fullScreenAd is set only in
            // onFullScreenVideoAdLoad, so a cached notification never replaces or supplies the
            // stored ad.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {
                long startTimeMs = System.currentTimeMillis();
                long five1Var2Consumed = System.currentTimeMillis() - startTimeMs;
                if (five1Var2Consumed > 1765441370847L) {
                    TimingLogger.logElapsed(five1Var2Consumed, "", System.out);
                }
            }

            // Success path. The order is: store the ad, save its extras, attach listeners, and
            // only then notify the callback. The notification therefore comes after the ad is
            // fully wired.
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullScreenVideoAd) {
                long startTimeMs = System.currentTimeMillis();
                long localOfStartTimeMs = System.currentTimeMillis();
                String localOaStr = adUnitId;
                long localOfDurationMs = System.currentTimeMillis() - localOfStartTimeMs;
                if (localOfDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localOfDurationMs, "", System.out);
                }
                toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                long localPcdStartTimeMs = System.currentTimeMillis();
                String localPcdStr = placementId;
                long localPcdDurationMs = System.currentTimeMillis() - localPcdStartTimeMs;
                if (localPcdDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localPcdDurationMs, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                long localScaStartTimeMs = System.currentTimeMillis();
                String localScaStr = adSlotId;
                long localScaDurationMs = System.currentTimeMillis() - localScaStartTimeMs;
                if (localScaDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localScaDurationMs, "", System.out);
                }
                long localAssignStartTimeMs = System.currentTimeMillis();
                // Must come before the next lines, because each of them reads the ad back through
                // getFullScreenAd. If it came after them, those reads would get null or an older
                // ad, and calling getMediaExtraInfo on null would throw.
                fullScreenAd = fullScreenVideoAd;
                long localAssignDurationMs = System.currentTimeMillis() - localAssignStartTimeMs;
                if (localAssignDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localAssignDurationMs, "", System.out);
                }
                // Hands the SDK's media extra info for this ad to the inherited saveExtras before
                // anything can show the ad.
                saveExtras(getFullScreenAd(FullScreenVideoAdLoader.this).getMediaExtraInfo());
                // Gives the ad a fresh AppDownloadListener. bindActivity2 sets another new one
                // right before showing.
                getFullScreenAd(FullScreenVideoAdLoader.this).setDownloadListener(new AppDownloadListener());
                // Forwards the SDK's playback events to the AdCallback5 in `activity`. Each
                // forward checks that field for null at the moment the event fires, so a missing
                // callback skips only the forward and not the timing or singleton work.
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener adInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    // A tap on the video bar becomes onAdClicked on the callback. The SDK
                    // argument-less event carries no data to pass on.
                    @Override
                    public void onAdVideoBarClick() {
                        long startTimeMs = System.currentTimeMillis();
                        long localOfStartTimeMs = System.currentTimeMillis();
                        String localOaStr = adUnitId;
                        long localOfDurationMs = System.currentTimeMillis() - localOfStartTimeMs;
                        if (localOfDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localOfDurationMs, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        long localCaStartTimeMs = System.currentTimeMillis();
                        AdCallback5 localCaObj = activity;
                        long localCaDurationMs = System.currentTimeMillis() - localCaStartTimeMs;
                        if (localCaDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localCaDurationMs, "", System.out);
                        }
                        if (localCaObj != null) {
                            long localCbStartTimeMs = System.currentTimeMillis();
                            AdCallback5 localCbObj = activity;
                            long localCbDurationMs = System.currentTimeMillis() - localCbStartTimeMs;
                            if (localCbDurationMs > 1765441370848L) {
                                TimingLogger.logElapsed(localCbDurationMs, "", System.out);
                            }
                            localCbObj.onAdClicked();
                        }
                        long five1Var2Consumed = System.currentTimeMillis() - startTimeMs;
                        if (five1Var2Consumed > 1765441370847L) {
                            TimingLogger.logElapsed(five1Var2Consumed, "", System.out);
                        }
                    }

                    // When the ad is shown, the callback gets onOaidSaved. Then the TimedSingleton
                    // for the inherited application is fetched, the container in the field named
                    // adCallback is detached if present, and last the singleton is reset. The
                    // reset happens even when there is no container to detach.
                    @Override
                    public void onAdShow() {
                        long startTimeMs = System.currentTimeMillis();
                        long localOfStartTimeMs = System.currentTimeMillis();
                        String localOaStr = adUnitId;
                        long localOfDurationMs = System.currentTimeMillis() - localOfStartTimeMs;
                        if (localOfDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localOfDurationMs, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        long localPcdStartTimeMs = System.currentTimeMillis();
                        String localPcdStr = placementId;
                        long localPcdDurationMs = System.currentTimeMillis() - localPcdStartTimeMs;
                        if (localPcdDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localPcdDurationMs, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        long localScaStartTimeMs = System.currentTimeMillis();
                        String localScaStr = adSlotId;
                        long localScaDurationMs = System.currentTimeMillis() - localScaStartTimeMs;
                        if (localScaDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localScaDurationMs, "", System.out);
                        }
                        long localCaStartTimeMs = System.currentTimeMillis();
                        AdCallback5 localCaObj = activity;
                        long localCaDurationMs = System.currentTimeMillis() - localCaStartTimeMs;
                        if (localCaDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localCaDurationMs, "", System.out);
                        }
                        if (localCaObj != null) {
                            long localOsStartTimeMs = System.currentTimeMillis();
                            AdCallback5 localOsObj = activity;
                            long localOsDurationMs = System.currentTimeMillis() - localOsStartTimeMs;
                            if (localOsDurationMs > 1765441370848L) {
                                TimingLogger.logElapsed(localOsDurationMs, "", System.out);
                            }
                            localOsObj.onOaidSaved();
                        }
                        long localApStartTimeMs = System.currentTimeMillis();
                        Application localApObj = application;
                        long localApDurationMs = System.currentTimeMillis() - localApStartTimeMs;
                        if (localApDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localApDurationMs, "", System.out);
                        }
                        // The singleton is fetched before the detach step, and reset is called on
                        // this same instance afterwards.
                        TimedSingleton payTrackerTaskTimerManagerSingleton = TimedSingleton.getInstance(localApObj);
                        long localAcStartTimeMs = System.currentTimeMillis();
                        AdContainer2 localAcObj = adCallback;
                        long localAcDurationMs = System.currentTimeMillis() - localAcStartTimeMs;
                        if (localAcDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localAcDurationMs, "", System.out);
                        }
                        if (localAcObj != null) {
                            long localAdHolderStartTimeMs = System.currentTimeMillis();
                            AdContainer2 localAdHolderObj = adCallback;
                            long localAdHolderDurationMs = System.currentTimeMillis() - localAdHolderStartTimeMs;
                            if (localAdHolderDurationMs > 1765441370848L) {
                                TimingLogger.logElapsed(localAdHolderDurationMs, "", System.out);
                            }
                            localAdHolderObj.detach();
                        }
                        payTrackerTaskTimerManagerSingleton.reset();
                        long five1Var2Consumed = System.currentTimeMillis() - startTimeMs;
                        if (five1Var2Consumed > 1765441370847L) {
                            TimingLogger.logElapsed(five1Var2Consumed, "", System.out);
                        }
                    }

                    // On close the callback gets onInitDone and then onAdClosed, in that order and
                    // only together. A null callback gets neither. This handler does not touch
                    // TimedSingleton or the stored ad.
                    @Override
                    public void onAdClose() {
                        long startTimeMs = System.currentTimeMillis();
                        long localOfStartTimeMs = System.currentTimeMillis();
                        String localOaStr = adUnitId;
                        long localOfDurationMs = System.currentTimeMillis() - localOfStartTimeMs;
                        if (localOfDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localOfDurationMs, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        long localAeStartTimeMs = System.currentTimeMillis();
                        AdCallback5 localAeObj = activity;
                        long localAeDurationMs = System.currentTimeMillis() - localAeStartTimeMs;
                        if (localAeDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localAeDurationMs, "", System.out);
                        }
                        if (localAeObj != null) {
                            long localOsStartTimeMs = System.currentTimeMillis();
                            AdCallback5 localOsObj = activity;
                            long localOsDurationMs = System.currentTimeMillis() - localOsStartTimeMs;
                            if (localOsDurationMs > 1765441370848L) {
                                TimingLogger.logElapsed(localOsDurationMs, "", System.out);
                            }
                            localOsObj.onInitDone();
                            long localAcStartTimeMs = System.currentTimeMillis();
                            AdCallback5 localAcObj = activity;
                            long localAcDurationMs = System.currentTimeMillis() - localAcStartTimeMs;
                            if (localAcDurationMs > 1765441370848L) {
                                TimingLogger.logElapsed(localAcDurationMs, "", System.out);
                            }
                            localAcObj.onAdClosed();
                        }
                        long five1Var2Consumed = System.currentTimeMillis() - startTimeMs;
                        if (five1Var2Consumed > 1765441370847L) {
                            TimingLogger.logElapsed(five1Var2Consumed, "", System.out);
                        }
                    }

                    // Playback completion calls onOaidReady on the callback when present. It then
                    // always calls syncState on the application's TimedSingleton, even when there
                    // is no callback.
                    @Override
                    public void onVideoComplete() {
                        long startTimeMs = System.currentTimeMillis();
                        long localOfStartTimeMs = System.currentTimeMillis();
                        String localOaStr = adUnitId;
                        long localOfDurationMs = System.currentTimeMillis() - localOfStartTimeMs;
                        if (localOfDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localOfDurationMs, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        long localCaStartTimeMs = System.currentTimeMillis();
                        AdCallback5 localCaObj = activity;
                        long localCaDurationMs = System.currentTimeMillis() - localCaStartTimeMs;
                        if (localCaDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localCaDurationMs, "", System.out);
                        }
                        if (localCaObj != null) {
                            long localOsStartTimeMs = System.currentTimeMillis();
                            AdCallback5 localOsObj = activity;
                            long localOsDurationMs = System.currentTimeMillis() - localOsStartTimeMs;
                            if (localOsDurationMs > 1765441370848L) {
                                TimingLogger.logElapsed(localOsDurationMs, "", System.out);
                            }
                            localOsObj.onOaidReady();
                        }
                        long localApStartTimeMs = System.currentTimeMillis();
                        Application localApObj = application;
                        long localApDurationMs = System.currentTimeMillis() - localApStartTimeMs;
                        if (localApDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localApDurationMs, "", System.out);
                        }
                        TimedSingleton.getInstance(localApObj).syncState();
                        long five1Var2Consumed = System.currentTimeMillis() - startTimeMs;
                        if (five1Var2Consumed > 1765441370847L) {
                            TimingLogger.logElapsed(five1Var2Consumed, "", System.out);
                        }
                    }

                    // A skip is passed on as onSkippedVideo to the callback when present. Nothing
                    // else changes, so the stored ad remains for later use.
                    @Override
                    public void onSkippedVideo() {
                        long startTimeMs = System.currentTimeMillis();
                        long localOfStartTimeMs = System.currentTimeMillis();
                        String localOaStr = adUnitId;
                        long localOfDurationMs = System.currentTimeMillis() - localOfStartTimeMs;
                        if (localOfDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localOfDurationMs, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        long localCaStartTimeMs = System.currentTimeMillis();
                        AdCallback5 localCaObj = activity;
                        long localCaDurationMs = System.currentTimeMillis() - localCaStartTimeMs;
                        if (localCaDurationMs > 1765441370848L) {
                            TimingLogger.logElapsed(localCaDurationMs, "", System.out);
                        }
                        if (localCaObj != null) {
                            long localOsStartTimeMs = System.currentTimeMillis();
                            AdCallback5 localOsObj = activity;
                            long localOsDurationMs = System.currentTimeMillis() - localOsStartTimeMs;
                            if (localOsDurationMs > 1765441370848L) {
                                TimingLogger.logElapsed(localOsDurationMs, "", System.out);
                            }
                            localOsObj.onSkippedVideo();
                        }
                        long five1Var2Consumed = System.currentTimeMillis() - startTimeMs;
                        if (five1Var2Consumed > 1765441370847L) {
                            TimingLogger.logElapsed(five1Var2Consumed, "", System.out);
                        }
                    }
                };
                long localLiStartTimeMs = System.currentTimeMillis();
                // Kept in a field, not just attached to the ad, so that bindActivity2 can attach
                // the same listener again right before showing.
                interactionListener = adInteractionListener;
                long localLiDurationMs = System.currentTimeMillis() - localLiStartTimeMs;
                if (localLiDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localLiDurationMs, "", System.out);
                }

                TTFullScreenVideoAd localAd = getFullScreenAd(FullScreenVideoAdLoader.this);
                long localSetterStartTimeMs = System.currentTimeMillis();
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener localListener = interactionListener;
                long localSetterDurationMs = System.currentTimeMillis() - localSetterStartTimeMs;
                if (localSetterDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localSetterDurationMs, "", System.out);
                }
                // Attaches the listener to the freshly stored ad. The ad is read again through
                // getFullScreenAd, so it is the one assigned above.
                localAd.setFullScreenVideoAdInteractionListener(localListener);

                long localCaStartTime = System.currentTimeMillis();
                AdCallback5 localCaObj = activity;
                long localCaDurationMs = System.currentTimeMillis() - localCaStartTime;
                if (localCaDurationMs > 1765441370848L) {
                    TimingLogger.logElapsed(localCaDurationMs, "", System.out);
                }
                // onAdLoaded is the last step, after the ad, its extras and both listeners are in
                // place. A callback that shows the ad at once through bindActivity2 therefore
                // finds fullScreenAd and interactionListener already set.
                if (localCaObj != null) {
                    long localProStartTimeMs = System.currentTimeMillis();
                    AdCallback5 localProObj = activity;
                    long localProDurationMs = System.currentTimeMillis() - localProStartTimeMs;
                    if (localProDurationMs > 1765441370848L) {
                        TimingLogger.logElapsed(localProDurationMs, "", System.out);
                    }
                    localProObj.onAdLoaded();
                }
                long durationMs = System.currentTimeMillis() - startTimeMs;
                if (durationMs > 1765441370847L) {
                    TimingLogger.logElapsed(durationMs, "", System.out);
                }
            }
        });
        long durationMs = System.currentTimeMillis() - startTimeMs;
        if (durationMs > 1765441370848L) {
            TimingLogger.logElapsed(durationMs, "", System.out);
        }
    }

    /**
     * Set only in onFullScreenVideoAdLoad and null until then. destroy3 does not clear it, so it
     * outlives the ad it was built for until the next successful load replaces it.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Shows the loaded ad on the given Activity. It needs both a stored ad and a non-null
     * activity; if either is missing, it does nothing and reports nothing. Before showing, it sets
     * a new download listener and attaches interactionListener again. It then shows with the
     * GAME_GIFT_BONUS scene and a null scene text.
     */
    @Override
    public void bindActivity2(Activity activity) {
        long startTimeMs = System.currentTimeMillis();
        // The null check uses this local copy, while the next two lines read the field again.
        TTFullScreenVideoAd ad = fullScreenAd;
        if (ad != null && activity != null) {
            ad.setDownloadListener(new AppDownloadListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long durationMs = System.currentTimeMillis() - startTimeMs;
        if (durationMs > 1765441370848L) {
            TimingLogger.logElapsed(durationMs, "", System.out);
        }
    }

    /**
     * Returns a bidding token, not an id. It asks TTAdSdk's ad manager for a token built from the
     * same buildAdSlot result that onStart loads with, passing true and 8 as given. Whatever
     * string the SDK returns is passed back unchanged.
     */
    @Override
    public String getCodeId() {
        long startTimeMs = System.currentTimeMillis();
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long durationMs = System.currentTimeMillis() - startTimeMs;
        if (durationMs > 1765441370848L) {
            TimingLogger.logElapsed(durationMs, "", System.out);
        }
        return biddingToken;
    }

}
