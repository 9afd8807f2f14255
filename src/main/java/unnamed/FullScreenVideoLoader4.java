/*
 * Loads and shows a full-screen video ad through the TTAdSdk/TTAdNative API for one configured
 * position, and reports its outcome to the base loader and to an AdCallback5. onStart builds an
 * AdSlot with buildAdSlot6 and requests the ad asynchronously. The success callback stores the ad
 * in fullScreenVideoAd, builds interactionListener and attaches it, then signals onAdLoaded.
 * bindActivity2 later shows the stored ad on an Activity. getCodeId and getData read the same slot
 * settings and the stored ad. Most steps are bracketed by clock reads whose difference goes to
 * TimingLogger.logSlow only when it exceeds a fixed constant; the results never depend on that
 * check.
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
 * Bidding-capable loader for the full-screen video format. The two public fields hold per-load
 * state: the load callback writes both, and bindActivity2 reads both. Every other member either
 * builds the request, reports the fixed format, or reads the stored ad.
 */
public class FullScreenVideoLoader4 extends BaseBiddingLoader {

    /**
     * Null until onFullScreenVideoAdLoad runs. Each successful load overwrites it. getData and
     * bindActivity2 read it, and bindActivity2 treats null as "nothing to show".
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Created in the load callback right after fullScreenVideoAd is stored. It is kept here so
     * that bindActivity2 can attach the same listener again just before showing.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument to BaseBiddingLoader unchanged. Fields such as adSlotId, bid,
     * activity, application, adCallback, logTag and positionId used below are inherited from
     * there.
     */
    public FullScreenVideoLoader4(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem positionConfig, AdCallback5 appManager, AdContainer2 adsManager, String platform) {
        super(context, adListener, positionConfig, appManager, adsManager, platform);
    }

    // Static accessor for the loaded ad, used from the load callbacks.
    public static TTFullScreenVideoAd getFullScreenVideoAd(FullScreenVideoLoader4 loader) {
        // Only the field read sits between the two clock reads, so the result is the plain field
        // value. It is null if this is called before a load has succeeded.
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd ad = loader.fullScreenVideoAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370846L) {
            TimingLogger.logSlow(l, "", System.out);
        }
        return ad;
    }

    @Override
    public AdType2 getHolder() {
        long currentTimeMillis = System.currentTimeMillis();
        AdType2 adType2 = AdType2.FULL_VIDEO;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370846L) {
            TimingLogger.logSlow(l, "", System.out);
        }
        return adType2;
    }

    /**
     * Builds the request slot from the inherited adSlotId and bid. It is called by both onStart
     * and getCodeId, so the load request and the bidding-token request share identical settings. A
     * fresh AdSlot is built on every call.
     */
    public final AdSlot buildAdSlot6() {
        long currentTimeMillis = System.currentTimeMillis();
        // The express view size is fixed at 500 by 500 and deep links are enabled. The orientation
        // value 1 is passed to the SDK as is.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adSlotId)
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                .setSupportDeepLink(true)
                .setOrientation(1);
        // TextUtils.isEmpty is true for both null and "". In either case the slot is built without
        // withBid, so a non-bidding request is sent.
        if (!TextUtils.isEmpty(bid)) {
            builder.withBid(bid);
        }
        // Applied after the bid and before build(), so anything applyPrimeRit sets on the builder
        // ends up in the returned slot.
        applyPrimeRit(builder);
        AdSlot build = builder.build();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370846L) {
            TimingLogger.logSlow(l, "", System.out);
        }
        return build;
    }

    @Override
    public boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370846L) {
            TimingLogger.logSlow(l, "", System.out);
        }
        return true;
    }

    @Override
    public Object getData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis1 = System.currentTimeMillis();
        JSONObject object = parseJsonResponse(fullScreenVideoAd);
        long l = System.currentTimeMillis() - currentTimeMillis1;
        if (l > 1765441370846L) {
            TimingLogger.logSlow(l, "", System.out);
        }
        long l1 = System.currentTimeMillis() - currentTimeMillis;
        if (l1 > 1765441370846L) {
            TimingLogger.logSlow(l1, "", System.out);
        }
        return object;
    }

    @Override
    public void onStart() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSlot slot = buildAdSlot6();
        // The anonymous listener captures this loader and reaches its fields through
        // FullScreenVideoLoader4.this. Success and failure are delivered here, not returned.
        createAdNative2().loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                AdLoader loader = FullScreenVideoLoader4.this;
                long currentTimeMillis1 = System.currentTimeMillis();
                String tag = loader.logTag;
                long l = System.currentTimeMillis() - currentTimeMillis1;
                if (l > 1765441370846L) {
                    TimingLogger.logSlow(l, "", System.out);
                }
                toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = FullScreenVideoLoader4.this;
                long currentTimeMillis2 = System.currentTimeMillis();
                String positionId = loader1.positionId;
                long l1 = System.currentTimeMillis() - currentTimeMillis2;
                if (l1 > 1765441370846L) {
                    TimingLogger.logSlow(l1, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader2 = FullScreenVideoLoader4.this;
                long currentTimeMillis3 = System.currentTimeMillis();
                String codeId = loader2.adSlotId;
                long l2 = System.currentTimeMillis() - currentTimeMillis3;
                if (l2 > 1765441370846L) {
                    TimingLogger.logSlow(l2, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader3 = FullScreenVideoLoader4.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                // finishLoad runs before loadAd receives the error text. Swapping the two calls
                // changes the order in which the base class sees them.
                loader3.finishLoad();
                long l3 = System.currentTimeMillis() - currentTimeMillis4;
                if (l3 > 1765441370846L) {
                    TimingLogger.logSlow(l3, "", System.out);
                }
                AdLoader loader4 = FullScreenVideoLoader4.this;
                // The message is assembled from the numeric code first, with the SDK message then
                // appended by appendDecoded. For example, code 40001 with message "no fill" yields
                // a string that begins with 40001 and contains "no fill".
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                String errorMessage = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, builder, message);
                long currentTimeMillis5 = System.currentTimeMillis();
                loader4.loadAd(errorMessage);
                long l4 = System.currentTimeMillis() - currentTimeMillis5;
                if (l4 > 1765441370846L) {
                    TimingLogger.logSlow(l4, "", System.out);
                }
                long l5 = System.currentTimeMillis() - currentTimeMillis;
                if (l5 > 1765441370846L) {
                    TimingLogger.logSlow(l5, "", System.out);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillis1 = System.currentTimeMillis();
                AdLoader loader = FullScreenVideoLoader4.this;
                long currentTimeMillis2 = System.currentTimeMillis();
                String tag = loader.logTag;
                long l1 = System.currentTimeMillis() - currentTimeMillis2;
                if (l1 > 1765441370846L) {
                    TimingLogger.logSlow(l1, "", System.out);
                }
                toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = FullScreenVideoLoader4.this;
                long currentTimeMillis3 = System.currentTimeMillis();
                String positionId = loader1.positionId;
                long l2 = System.currentTimeMillis() - currentTimeMillis3;
                if (l2 > 1765441370846L) {
                    TimingLogger.logSlow(l2, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader2 = FullScreenVideoLoader4.this;
                long currentTimeMillis4 = System.currentTimeMillis();
                String codeId = loader2.adSlotId;
                long l3 = System.currentTimeMillis() - currentTimeMillis4;
                if (l3 > 1765441370846L) {
                    TimingLogger.logSlow(l3, "", System.out);
                }
                FullScreenVideoLoader4 videoLoader = FullScreenVideoLoader4.this;
                long currentTimeMillis5 = System.currentTimeMillis();
                // This must come first. Every getFullScreenVideoAd call below reads this field,
                // and before this line they would return null or the previously loaded ad.
                videoLoader.fullScreenVideoAd = ad;
                long l4 = System.currentTimeMillis() - currentTimeMillis5;
                if (l4 > 1765441370846L) {
                    TimingLogger.logSlow(l4, "", System.out);
                }
                FullScreenVideoLoader4 videoLoader2 = FullScreenVideoLoader4.this;
                // Copies the ad's media extra info into the base loader through saveExtras, right
                // after storing the ad.
                videoLoader2.saveExtras(FullScreenVideoLoader4.getFullScreenVideoAd(videoLoader2)
                        .getMediaExtraInfo());
                // A new AppDownloadListener is attached here. bindActivity2 attaches another new
                // one again before showing.
                FullScreenVideoLoader4.getFullScreenVideoAd(FullScreenVideoLoader4.this)
                        .setDownloadListener(new AppDownloadListener());
                FullScreenVideoLoader4 videoLoader3 = FullScreenVideoLoader4.this;
                // Translates SDK playback events into AdCallback5 calls. Every method checks that
                // the inherited activity field is non-null before calling it, so a loader without
                // a callback still runs the rest of each handler.
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listenerImpl = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLoader loader = FullScreenVideoLoader4.this;
                        long currentTimeMillis1 = System.currentTimeMillis();
                        String tag = loader.logTag;
                        long l = System.currentTimeMillis() - currentTimeMillis1;
                        if (l > 1765441370846L) {
                            TimingLogger.logSlow(l, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader1 = FullScreenVideoLoader4.this;
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AdCallback5 callback = loader1.activity;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441370846L) {
                            TimingLogger.logSlow(l1, "", System.out);
                        }
                        // The field is read again inside the branch rather than reused. If another
                        // thread cleared it between reads, the call inside would fail.
                        if (callback != null) {
                            AdLoader loader2 = FullScreenVideoLoader4.this;
                            long currentTimeMillis3 = System.currentTimeMillis();
                            AdCallback5 callback1 = loader2.activity;
                            long l2 = System.currentTimeMillis() - currentTimeMillis3;
                            if (l2 > 1765441370846L) {
                                TimingLogger.logSlow(l2, "", System.out);
                            }
                            callback1.onInitDone();
                            AdLoader loader3 = FullScreenVideoLoader4.this;
                            long currentTimeMillis4 = System.currentTimeMillis();
                            AdCallback5 callback2 = loader3.activity;
                            long l3 = System.currentTimeMillis() - currentTimeMillis4;
                            if (l3 > 1765441370846L) {
                                TimingLogger.logSlow(l3, "", System.out);
                            }
                            callback2.onAdClosed();
                        }
                        long l2 = System.currentTimeMillis() - currentTimeMillis;
                        if (l2 > 1765441370845L) {
                            TimingLogger.logSlow(l2, "", System.out);
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLoader loader = FullScreenVideoLoader4.this;
                        long currentTimeMillis1 = System.currentTimeMillis();
                        String tag = loader.logTag;
                        long l = System.currentTimeMillis() - currentTimeMillis1;
                        if (l > 1765441370846L) {
                            TimingLogger.logSlow(l, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader1 = FullScreenVideoLoader4.this;
                        long currentTimeMillis2 = System.currentTimeMillis();
                        String positionId = loader1.positionId;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441370846L) {
                            TimingLogger.logSlow(l1, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader2 = FullScreenVideoLoader4.this;
                        long currentTimeMillis3 = System.currentTimeMillis();
                        String codeId = loader2.adSlotId;
                        long l2 = System.currentTimeMillis() - currentTimeMillis3;
                        if (l2 > 1765441370846L) {
                            TimingLogger.logSlow(l2, "", System.out);
                        }
                        AdLoader loader3 = FullScreenVideoLoader4.this;
                        long currentTimeMillis4 = System.currentTimeMillis();
                        AdCallback5 callback = loader3.activity;
                        long l3 = System.currentTimeMillis() - currentTimeMillis4;
                        if (l3 > 1765441370846L) {
                            TimingLogger.logSlow(l3, "", System.out);
                        }
                        if (callback != null) {
                            AdLoader loader4 = FullScreenVideoLoader4.this;
                            long currentTimeMillis5 = System.currentTimeMillis();
                            AdCallback5 callback1 = loader4.activity;
                            long l4 = System.currentTimeMillis() - currentTimeMillis5;
                            if (l4 > 1765441370846L) {
                                TimingLogger.logSlow(l4, "", System.out);
                            }
                            callback1.onOaidSaved();
                        }
                        AdLoader loader4 = FullScreenVideoLoader4.this;
                        long currentTimeMillis5 = System.currentTimeMillis();
                        Application app = loader4.application;
                        long l4 = System.currentTimeMillis() - currentTimeMillis5;
                        if (l4 > 1765441370846L) {
                            TimingLogger.logSlow(l4, "", System.out);
                        }
                        // The singleton is obtained before the container check. reset therefore
                        // still runs when adCallback is null and only the detach is skipped.
                        TimedSingleton singleton = TimedSingleton.getInstance(app);
                        AdLoader loader5 = FullScreenVideoLoader4.this;
                        long currentTimeMillis6 = System.currentTimeMillis();
                        AdContainer2 container = loader5.adCallback;
                        long l5 = System.currentTimeMillis() - currentTimeMillis6;
                        if (l5 > 1765441370846L) {
                            TimingLogger.logSlow(l5, "", System.out);
                        }
                        if (container != null) {
                            AdLoader loader6 = FullScreenVideoLoader4.this;
                            long currentTimeMillis7 = System.currentTimeMillis();
                            AdContainer2 container1 = loader6.adCallback;
                            long l6 = System.currentTimeMillis() - currentTimeMillis7;
                            if (l6 > 1765441370846L) {
                                TimingLogger.logSlow(l6, "", System.out);
                            }
                            container1.detach();
                        }
                        // Runs after detach when a container exists, so the container is released
                        // before the singleton state is cleared.
                        singleton.reset();
                        long l6 = System.currentTimeMillis() - currentTimeMillis;
                        if (l6 > 1765441370845L) {
                            TimingLogger.logSlow(l6, "", System.out);
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLoader loader = FullScreenVideoLoader4.this;
                        long currentTimeMillis1 = System.currentTimeMillis();
                        String tag = loader.logTag;
                        long l = System.currentTimeMillis() - currentTimeMillis1;
                        if (l > 1765441370846L) {
                            TimingLogger.logSlow(l, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{},
                                new byte[]{});
                        AdLoader loader1 = FullScreenVideoLoader4.this;
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AdCallback5 callback = loader1.activity;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441370846L) {
                            TimingLogger.logSlow(l1, "", System.out);
                        }
                        if (callback != null) {
                            AdLoader loader2 = FullScreenVideoLoader4.this;
                            long currentTimeMillis3 = System.currentTimeMillis();
                            AdCallback5 callback1 = loader2.activity;
                            long l2 = System.currentTimeMillis() - currentTimeMillis3;
                            if (l2 > 1765441370846L) {
                                TimingLogger.logSlow(l2, "", System.out);
                            }
                            callback1.onAdClicked();
                        }
                        long l2 = System.currentTimeMillis() - currentTimeMillis;
                        if (l2 > 1765441370845L) {
                            TimingLogger.logSlow(l2, "", System.out);
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLoader loader = FullScreenVideoLoader4.this;
                        long currentTimeMillis1 = System.currentTimeMillis();
                        String tag = loader.logTag;
                        long l = System.currentTimeMillis() - currentTimeMillis1;
                        if (l > 1765441370846L) {
                            TimingLogger.logSlow(l, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader1 = FullScreenVideoLoader4.this;
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AdCallback5 callback = loader1.activity;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441370846L) {
                            TimingLogger.logSlow(l1, "", System.out);
                        }
                        if (callback != null) {
                            AdLoader loader2 = FullScreenVideoLoader4.this;
                            long currentTimeMillis3 = System.currentTimeMillis();
                            AdCallback5 callback1 = loader2.activity;
                            long l2 = System.currentTimeMillis() - currentTimeMillis3;
                            if (l2 > 1765441370846L) {
                                TimingLogger.logSlow(l2, "", System.out);
                            }
                            callback1.onSkippedVideo();
                        }
                        long l2 = System.currentTimeMillis() - currentTimeMillis;
                        if (l2 > 1765441370845L) {
                            TimingLogger.logSlow(l2, "", System.out);
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        AdLoader loader = FullScreenVideoLoader4.this;
                        long currentTimeMillis1 = System.currentTimeMillis();
                        String tag = loader.logTag;
                        long l = System.currentTimeMillis() - currentTimeMillis1;
                        if (l > 1765441370846L) {
                            TimingLogger.logSlow(l, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        AdLoader loader1 = FullScreenVideoLoader4.this;
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AdCallback5 callback = loader1.activity;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441370846L) {
                            TimingLogger.logSlow(l1, "", System.out);
                        }
                        if (callback != null) {
                            AdLoader loader2 = FullScreenVideoLoader4.this;
                            long currentTimeMillis3 = System.currentTimeMillis();
                            AdCallback5 callback1 = loader2.activity;
                            long l2 = System.currentTimeMillis() - currentTimeMillis3;
                            if (l2 > 1765441370846L) {
                                TimingLogger.logSlow(l2, "", System.out);
                            }
                            callback1.onOaidReady();
                        }
                        AdLoader loader2 = FullScreenVideoLoader4.this;
                        long currentTimeMillis3 = System.currentTimeMillis();
                        Application app = loader2.application;
                        long l2 = System.currentTimeMillis() - currentTimeMillis3;
                        if (l2 > 1765441370846L) {
                            TimingLogger.logSlow(l2, "", System.out);
                        }
                        TimedSingleton.getInstance(app).syncState();
                        long l3 = System.currentTimeMillis() - currentTimeMillis;
                        if (l3 > 1765441370845L) {
                            TimingLogger.logSlow(l3, "", System.out);
                        }
                    }
                };
                long currentTimeMillis6 = System.currentTimeMillis();
                // Kept in the field so that bindActivity2 can reattach exactly this listener
                // later, instead of building a new one.
                videoLoader3.interactionListener = listenerImpl;
                long l5 = System.currentTimeMillis() - currentTimeMillis6;
                if (l5 > 1765441370846L) {
                    TimingLogger.logSlow(l5, "", System.out);
                }
                TTFullScreenVideoAd loadedAd = FullScreenVideoLoader4.getFullScreenVideoAd(FullScreenVideoLoader4.this);
                FullScreenVideoLoader4 videoLoader4 = FullScreenVideoLoader4.this;
                long currentTimeMillis7 = System.currentTimeMillis();
                TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener = videoLoader4.interactionListener;
                long l6 = System.currentTimeMillis() - currentTimeMillis7;
                if (l6 > 1765441370846L) {
                    TimingLogger.logSlow(l6, "", System.out);
                }
                // The ad is read back through the static accessor, so it is the instance stored
                // above in this same callback.
                loadedAd.setFullScreenVideoAdInteractionListener(listener);
                AdLoader loader3 = FullScreenVideoLoader4.this;
                long currentTimeMillis8 = System.currentTimeMillis();
                AdCallback5 callback = loader3.activity;
                long l7 = System.currentTimeMillis() - currentTimeMillis8;
                if (l7 > 1765441370846L) {
                    TimingLogger.logSlow(l7, "", System.out);
                }
                // onAdLoaded is the last step. A callback that reacts by showing the ad at once
                // therefore finds both fullScreenVideoAd and interactionListener already set.
                if (callback != null) {
                    AdLoader loader4 = FullScreenVideoLoader4.this;
                    long currentTimeMillis9 = System.currentTimeMillis();
                    AdCallback5 callback1 = loader4.activity;
                    long l8 = System.currentTimeMillis() - currentTimeMillis9;
                    if (l8 > 1765441370846L) {
                        TimingLogger.logSlow(l8, "", System.out);
                    }
                    callback1.onAdLoaded();
                }
                long l8 = System.currentTimeMillis() - currentTimeMillis1;
                if (l8 > 1765441370846L) {
                    TimingLogger.logSlow(l8, "", System.out);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                AdLoader loader = FullScreenVideoLoader4.this;
                long currentTimeMillis1 = System.currentTimeMillis();
                String tag = loader.logTag;
                long l = System.currentTimeMillis() - currentTimeMillis1;
                if (l > 1765441370846L) {
                    TimingLogger.logSlow(l, "", System.out);
                }
                toString();
                long l1 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{},
                        currentTimeMillis);
                if (l1 > 1765441370846L) {
                    TimingLogger.logSlow(l1, "", System.out);
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765441370846L) {
                    TimingLogger.logSlow(l, "", System.out);
                }
            }
        });
        // This span covers only issuing the request. The callbacks run later and keep their own
        // timers.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370846L) {
            TimingLogger.logSlow(l, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity act) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd ad = fullScreenVideoAd;
        // If no ad has loaded yet or act is null, the method does nothing and reports nothing, so
        // a caller cannot tell that nothing was shown.
        if (ad != null && act != null) {
            ad.setDownloadListener(new AppDownloadListener());
            // interactionListener was set in the same load callback that stored the ad, so on the
            // normal path it is non-null here.
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(act, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370846L) {
            TimingLogger.logSlow(l, "", System.out);
        }
    }

    @Override
    public String getCodeId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The arguments true and 8 are passed to getBiddingToken unchanged. The returned token
        // goes straight to the caller, with no null or empty check here.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot6(), true, 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441370846L) {
            TimingLogger.logSlow(l, "", System.out);
        }
        return biddingToken;
    }
}
