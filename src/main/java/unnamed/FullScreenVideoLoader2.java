/*
 * Requests, stores and shows a full-screen video ad through the openadsdk library, reporting each
 * stage to the AdCallback5 held in the inherited field activity. onStart builds an AdSlot with
 * buildAdSlot5, creates a TTAdNative through the inherited createAdNative2 and starts an
 * asynchronous load whose listener does the rest. A successful load stores the ad in
 * fullScreenVideoAd, builds interactionListener, attaches it and then reports onAdLoaded; a failed
 * load calls finishLoad and then passes an error text to loadAd. bindActivity2 shows the stored
 * ad, so it does something only after a successful load. getCodeId and getData work on the same
 * slot settings and the same stored ad for the bidding side of the base class.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;

import org.json.JSONObject;

/**
 * Keeps only the loaded ad and its listener as its own state. Everything else it reads, including
 * adSlotId, bid, adUnitId, placementId, activity, adCallback and application, comes from
 * BaseBiddingLoader, so those fields must be set by the base constructor before onStart runs.
 */
public class FullScreenVideoLoader2 extends BaseBiddingLoader {


    /**
     * Null until onFullScreenVideoAdLoad runs, then it holds the most recently loaded ad; a later
     * successful load replaces it. getData, bindActivity2 and getFullScreenVideoAd all read it.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Rebuilt on every successful load and attached to the ad at once; bindActivity2 attaches it
     * again just before showing. It stays null until the first load succeeds.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;


    /**
     * Hands every argument to the base class unchanged and sets none of its own fields, so both
     * fields start out null.
     */
    public FullScreenVideoLoader2(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem item, AdCallback5 activity, AdContainer2 adCallback, String placementId) {
        super(context, adListener, item, activity, adCallback, placementId);
    }

    /**
     * Returns AdType2.REWARD_VIDEO every time, whether or not an ad has loaded; the result depends
     * on no state.
     */
    @Override
    public AdType2 getHolder() {
        long start = System.currentTimeMillis();
        AdType2 type = AdType2.REWARD_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370849L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return type;
    }

    /**
     * Returns true on every call, with no check of the load state.
     */
    @Override
    public boolean isVideo() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370849L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return true;
    }

    /**
     * The returned value is a bidding token from the SDK's ad manager, not the slot id. It is
     * requested for a slot built just as onStart builds it, with true and 8 passed as they stand.
     */
    @Override
    public String getCodeId() {
        long start = System.currentTimeMillis();
        // A fresh slot is built on each call, so the token reflects the current adSlotId and bid,
        // including a bid set after an earlier load.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), true, 8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370849L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return biddingToken;
    }

    /**
     * Serializes the stored ad through the inherited parseJsonResponse and lets any Throwable it
     * raises propagate to the caller. Before a successful load it passes null, so call it only
     * after onAdLoaded.
     */
    @Override
    public Object getData() throws Throwable {
        long start = System.currentTimeMillis();
        long start1 = System.currentTimeMillis();
        JSONObject data = parseJsonResponse(fullScreenVideoAd);
        long elapsed1 = System.currentTimeMillis() - start1;
        if (elapsed1 > 1765441370849L) {
            TimingLogger.logElapsed(elapsed1, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370849L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return data;
    }


    /**
     * 全屏 广告请求
     */
    @Override
    public void onStart() {
        // The request is asynchronous, so onStart returns as soon as loadFullScreenVideoAd is
        // called. The load's outcome reaches the caller only through the anonymous listener below,
        // either as onAdLoaded or as the finishLoad and loadAd pair.
        long start = System.currentTimeMillis();
        // The slot is built before the TTAdNative is created. Because of that, the bid and
        // adSlotId in force at this moment are the ones sent with the request.
        AdSlot mAdslot = buildAdSlot5();
        // 创建TTAdNative对象
        TTAdNative mTTAdNative = createAdNative2();
        // The anonymous listener captures this loader, so its callbacks read and write the
        // loader's fields directly, including fullScreenVideoAd, interactionListener and activity.
        mTTAdNative.loadFullScreenVideoAd(mAdslot, new TTAdNative.FullScreenVideoAdListener() {

            // Handles the failure path. It leaves fullScreenVideoAd unchanged, so a loader that
            // loaded successfully before still holds its older ad after a later failure.
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                long start1 = System.currentTimeMillis();
                String unitId = adUnitId;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed1, "", System.out);
                }
                toString();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long start2 = System.currentTimeMillis();
                String placement = placementId;
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed2, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long start3 = System.currentTimeMillis();
                String slotId = adSlotId;
                long elapsed3 = System.currentTimeMillis() - start3;
                if (elapsed3 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed3, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long start4 = System.currentTimeMillis();
                // finishLoad runs before the failure is reported through loadAd. Keep that order
                // when changing this callback, since the two inherited calls are made in this
                // sequence on every failure.
                finishLoad();
                long elapsed4 = System.currentTimeMillis() - start4;
                if (elapsed4 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed4, "", System.out);
                }
                // The error text begins with the numeric code in a StringBuilder. TimingLogger
                // then completes it with the SDK's message and returns it as a single string.
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                String errorMessage = TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, builder, message);
                long start5 = System.currentTimeMillis();
                // loadAd receives the composed error text. This is the only point where a load
                // failure is passed out of the class.
                loadAd(errorMessage);
                long elapsed5 = System.currentTimeMillis() - start5;
                if (elapsed5 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed5, "", System.out);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
            }

            // 视频广告素材加载完毕：如cache完成。
            @Override
            public void onFullScreenVideoCached() {
                // Only reads fields and changes no state. Readiness is reported from
                // onFullScreenVideoAdLoad, not here, so the caller may see onAdLoaded before the
                // ad's material is cached.
                long start = System.currentTimeMillis();
                long start1 = System.currentTimeMillis();
                String unitId = adUnitId;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed1, "", System.out);
                }
                toString();
                long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, start);
                if (elapsed > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
            }

            // This overload ignores its ad argument. The ad that is stored and later shown is
            // always the one delivered to onFullScreenVideoAdLoad.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
            }


            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Stores the ad, saves its extras, attaches listeners and only then reports
                // success. The order matters, because the success callback may lead straight to
                // bindActivity2.
                long start = System.currentTimeMillis();
                long start1 = System.currentTimeMillis();
                String unitId = adUnitId;
                long elapsed1 = System.currentTimeMillis() - start1;
                if (elapsed1 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed1, "", System.out);
                }
                toString();
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long start2 = System.currentTimeMillis();
                String placement = placementId;
                long elapsed2 = System.currentTimeMillis() - start2;
                if (elapsed2 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed2, "", System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long start3 = System.currentTimeMillis();
                String slotId = adSlotId;
                long elapsed3 = System.currentTimeMillis() - start3;
                if (elapsed3 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed3, "", System.out);
                }

                long start4 = System.currentTimeMillis();
                // Must come first: the lines after it read the ad back through
                // getFullScreenVideoAd. If they ran before this assignment, they would call
                // methods on null on a loader's first load.
                fullScreenVideoAd = ad;
                long elapsed4 = System.currentTimeMillis() - start4;
                if (elapsed4 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed4, "", System.out);
                }
                // extras
                saveExtras(getFullScreenVideoAd(FullScreenVideoLoader2.this).getMediaExtraInfo());

                // After saveExtras has stored the ad's media extra info, a new AppDownloadListener
                // is attached. bindActivity2 replaces it with another new one just before the ad
                // is shown.
                getFullScreenVideoAd(FullScreenVideoLoader2.this).setDownloadListener(new AppDownloadListener());

                long start5 = System.currentTimeMillis();
                // Each event handler below reads activity again and checks it for null before
                // calling it. A loader built with a null AdCallback5 can still load and show; it
                // just reports nothing.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        // On show it calls onOaidSaved on the callback if one is present. It then
                        // detaches the container if one is present, and finally resets the
                        // TimedSingleton tied to application.
                        long start = System.currentTimeMillis();
                        long start1 = System.currentTimeMillis();
                        String unitId = adUnitId;
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed1, "", System.out);
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        long start2 = System.currentTimeMillis();
                        String placement = placementId;
                        long elapsed2 = System.currentTimeMillis() - start2;
                        if (elapsed2 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed2, "", System.out);
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        long start3 = System.currentTimeMillis();
                        String slotId = adSlotId;
                        long elapsed3 = System.currentTimeMillis() - start3;
                        if (elapsed3 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed3, "", System.out);
                        }
                        long start4 = System.currentTimeMillis();
                        AdCallback5 callback = activity;
                        long elapsed4 = System.currentTimeMillis() - start4;
                        if (elapsed4 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed4, "", System.out);
                        }
                        if (callback != null) {
                            long start5 = System.currentTimeMillis();
                            AdCallback5 context = activity;
                            long elapsed5 = System.currentTimeMillis() - start5;
                            if (elapsed5 > 1765441370849L) {
                                TimingLogger.logElapsed(elapsed5, "", System.out);
                            }
                            context.onOaidSaved();
                        }
                        long start6 = System.currentTimeMillis();
                        Application app = application;
                        long elapsed6 = System.currentTimeMillis() - start6;
                        if (elapsed6 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed6, "", System.out);
                        }
                        // The TimedSingleton instance is fetched before the container check.
                        // Because of that, reset runs after the optional detach even when
                        // adCallback is null.
                        TimedSingleton apl = TimedSingleton.getInstance(app);
                        long start7 = System.currentTimeMillis();
                        AdContainer2 container = adCallback;
                        long elapsed7 = System.currentTimeMillis() - start7;
                        if (elapsed7 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed7, "", System.out);
                        }
                        if (container != null) {
                            long start8 = System.currentTimeMillis();
                            AdContainer2 currentContainer = adCallback;
                            long elapsed8 = System.currentTimeMillis() - start8;
                            if (elapsed8 > 1765441370849L) {
                                TimingLogger.logElapsed(elapsed8, "", System.out);
                            }
                            // Detaches the container only when adCallback is non-null. The field
                            // is read again here, so the check and the call use the same current
                            // value.
                            currentContainer.detach();
                        }
                        apl.reset();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1765441370848L) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }

                    @Override
                    public void onAdClose() {
                        // On close it calls onInitDone and then onAdClosed, in that order and only
                        // when the callback is non-null. Without a callback, closing the ad has no
                        // effect in this class.
                        long start = System.currentTimeMillis();
                        long start1 = System.currentTimeMillis();
                        String unitId = adUnitId;
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed1, "", System.out);
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        long start2 = System.currentTimeMillis();
                        AdCallback5 callback = activity;
                        long elapsed2 = System.currentTimeMillis() - start2;
                        if (elapsed2 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed2, "", System.out);
                        }
                        if (callback != null) {
                            long start3 = System.currentTimeMillis();
                            AdCallback5 context = activity;
                            long elapsed3 = System.currentTimeMillis() - start3;
                            if (elapsed3 > 1765441370849L) {
                                TimingLogger.logElapsed(elapsed3, "", System.out);
                            }
                            context.onInitDone();
                            long start4 = System.currentTimeMillis();
                            AdCallback5 closeCallback = activity;
                            long elapsed4 = System.currentTimeMillis() - start4;
                            if (elapsed4 > 1765441370849L) {
                                TimingLogger.logElapsed(elapsed4, "", System.out);
                            }
                            closeCallback.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1765441370848L) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        // A click on the video bar is forwarded as onAdClicked when a callback is
                        // present. It changes no loader state.
                        long start = System.currentTimeMillis();
                        long start1 = System.currentTimeMillis();
                        String unitId = adUnitId;
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed1, "", System.out);
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        long start2 = System.currentTimeMillis();
                        AdCallback5 callback = activity;
                        long elapsed2 = System.currentTimeMillis() - start2;
                        if (elapsed2 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed2, "", System.out);
                        }
                        if (callback != null) {
                            long start3 = System.currentTimeMillis();
                            AdCallback5 context = activity;
                            long elapsed3 = System.currentTimeMillis() - start3;
                            if (elapsed3 > 1765441370849L) {
                                TimingLogger.logElapsed(elapsed3, "", System.out);
                            }
                            context.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1765441370848L) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        // When playback completes, the callback, if present, gets onOaidReady.
                        // After that, the TimedSingleton for application is asked to syncState
                        // whether or not a callback exists.
                        long start = System.currentTimeMillis();
                        long start1 = System.currentTimeMillis();
                        String unitId = adUnitId;
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed1, "", System.out);
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        long start2 = System.currentTimeMillis();
                        AdCallback5 callback = activity;
                        long elapsed2 = System.currentTimeMillis() - start2;
                        if (elapsed2 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed2, "", System.out);
                        }
                        if (callback != null) {
                            long start3 = System.currentTimeMillis();
                            AdCallback5 context = activity;
                            long elapsed3 = System.currentTimeMillis() - start3;
                            if (elapsed3 > 1765441370849L) {
                                TimingLogger.logElapsed(elapsed3, "", System.out);
                            }
                            context.onOaidReady();
                        }
                        long start4 = System.currentTimeMillis();
                        Application app = application;
                        long elapsed4 = System.currentTimeMillis() - start4;
                        if (elapsed4 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed4, "", System.out);
                        }
                        TimedSingleton.getInstance(app).syncState();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1765441370848L) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        // A skip is forwarded unchanged as onSkippedVideo when the callback is
                        // non-null. No other state is touched, and no close event is sent from
                        // here.
                        long start = System.currentTimeMillis();
                        long start1 = System.currentTimeMillis();
                        String unitId = adUnitId;
                        long elapsed1 = System.currentTimeMillis() - start1;
                        if (elapsed1 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed1, "", System.out);
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        long start2 = System.currentTimeMillis();
                        AdCallback5 callback = activity;
                        long elapsed2 = System.currentTimeMillis() - start2;
                        if (elapsed2 > 1765441370849L) {
                            TimingLogger.logElapsed(elapsed2, "", System.out);
                        }
                        if (callback != null) {
                            long start3 = System.currentTimeMillis();
                            AdCallback5 context = activity;
                            long elapsed3 = System.currentTimeMillis() - start3;
                            if (elapsed3 > 1765441370849L) {
                                TimingLogger.logElapsed(elapsed3, "", System.out);
                            }
                            context.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1765441370848L) {
                            TimingLogger.logElapsed(elapsed, "", System.out);
                        }
                    }
                };
                long elapsed5 = System.currentTimeMillis() - start5;
                if (elapsed5 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed5, "", System.out);
                }
                TTFullScreenVideoAd loadedAd = getFullScreenVideoAd(FullScreenVideoLoader2.this);
                long start6 = System.currentTimeMillis();
                // The listener is read from the field rather than from a local, so the ad gets the
                // same instance that bindActivity2 attaches again later.
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = interactionListener;
                long elapsed6 = System.currentTimeMillis() - start6;
                if (elapsed6 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed6, "", System.out);
                }
                // The listener is attached to the ad as soon as it is built. The ad therefore
                // reports its events to this loader even if it is shown through a path other than
                // bindActivity2.
                loadedAd.setFullScreenVideoAdInteractionListener(
                        listener
                );

                long start7 = System.currentTimeMillis();
                AdCallback5 callback = activity;
                long elapsed7 = System.currentTimeMillis() - start7;
                if (elapsed7 > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed7, "", System.out);
                }
                // onAdLoaded is reported last, after the ad and its listener are in place. A
                // caller that reacts by calling bindActivity2 at once finds both fields set.
                if (callback != null) {
                    long start8 = System.currentTimeMillis();
                    AdCallback5 context = activity;
                    long elapsed8 = System.currentTimeMillis() - start8;
                    if (elapsed8 > 1765441370849L) {
                        TimingLogger.logElapsed(elapsed8, "", System.out);
                    }
                    context.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1765441370849L) {
                    TimingLogger.logElapsed(elapsed, "", System.out);
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370849L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }


    /**
     * 在 Activity 上展示全屏视频广告
     *
     * @param activity 上下文
     */
    @Override
    public void bindActivity2(Activity activity) {
        // Shows nothing and reports nothing unless an ad has loaded and a non-null Activity is
        // given. A call made too early is silently ignored.
        long start = System.currentTimeMillis();
        if (fullScreenVideoAd != null && activity != null) {

            // Fresh download and interaction listeners are attached again just before showing.
            // This keeps the ad reporting to the listener stored in this loader at the moment of
            // the call.
            getFullScreenVideoAd(this).setDownloadListener(new AppDownloadListener());

            getFullScreenVideoAd(FullScreenVideoLoader2.this).setFullScreenVideoAdInteractionListener(
                    interactionListener
            );

            // Shows the stored ad on the given Activity with the GAME_GIFT_BONUS scene and a null
            // scene description. The field is not cleared afterwards, so it still holds this ad
            // after the call.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);

        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370849L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }

    /**
     * Both the load request and the bidding token use this slot. It is built from adSlotId with a
     * 500 by 500 express view size, deep links enabled and orientation 1 as passed, and the
     * inherited applyPrimeRit may adjust the builder before build.
     */
    public final AdSlot buildAdSlot5() {
        long start = System.currentTimeMillis();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adSlotId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(1);

        // TextUtils.isEmpty is true for both null and an empty string. So a bid of null or "" adds
        // no withBid call, while a bid of "abc" becomes withBid("abc").
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }

        // applyPrimeRit runs after the bid is set and just before build, so any changes it makes
        // to the builder end up in the returned slot.
        applyPrimeRit(builder);

        AdSlot slot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370849L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return slot;
    }


    /**
     * A static accessor that returns the loader's fullScreenVideoAd field as it is. The value is
     * null until a load succeeds, so callers that use the result directly must run after the
     * assignment in onFullScreenVideoAdLoad.
     */
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoLoader2 loader) {
        long start = System.currentTimeMillis();
        TTFullScreenVideoAd ad = loader.fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441370849L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return ad;
    }
}
