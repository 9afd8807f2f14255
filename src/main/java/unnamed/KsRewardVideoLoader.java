/*
 * Wraps a Kuaishou SDK reward video ad so the shared bidding-ad base class can start loading it,
 * read its ad info and show it full screen in an Activity. onStart hands loading to
 * runWhenSdkReady. bindActivity2 does nothing until rewardVideoAd is non-null and enabled. When it
 * is, bindActivity2 installs an interaction listener that turns each SDK event into calls on the
 * AdCallback5 held in the inherited activity field and updates the inherited adPrice tracker. It
 * then registers cacheKey2 and keys with AdManager4 and plays the ad. The same cacheKey2 is later
 * passed to AdManager4.checkRequest on play start and play error through getCacheKey.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

/**
 * Concrete reward-video variant of KuaiShouBiddingAd that reports itself as an expired video ad
 * and owns the SDK ad object plus the cache key used for AdManager4 bookkeeping.
 */
public class KsRewardVideoLoader extends KuaiShouBiddingAd {
    /**
     * SDK ad object, public and null until assigned. getData hands it to ReflectHelper without a
     * null check, while bindActivity2 skips the whole show path when it is null or not enabled.
     */
    public KsRewardVideoAd rewardVideoAd;
    /**
     * Built once per instance and never reassigned, so registration at show time and the
     * checkRequest calls in the play callbacks all use the same string.
     */
    public String cacheKey2;
    /**
     * Passed with cacheKey2 to AdManager4.register just before the ad is shown. The constructor
     * fills it with exactly one decoded entry.
     */
    public ArrayList<String> keys;

    /**
     * All six arguments go to the base constructor unchanged. Only the two fields below are set
     * here.
     */
    public KsRewardVideoLoader(Context c, AdListener3 sSP, PositionConfigBean.PositionConfigItem ad, AdCallback5 a, AdContainer2 container, String request) {
        super(c, sSP, ad, a, container, request);
        // The key is plain string concatenation with no separator: a decoded prefix P, then the
        // position type, then this instance's hashCode. For example, type 3 and hash 12345 give
        // P312345. The hash suffix keeps loaders for the same position type apart unless their
        // hash codes collide.
        this.cacheKey2 = StringDecoder2.decode(
        new byte[]{}, new byte[]{}) + ad.getAdPositionType() + hashCode();
        this.keys = new ArrayList<>();
        keys.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public Object getData() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // reads an AdInfo field of the SDK ad object by reflection
        final AdInfo info = (AdInfo) ReflectHelper.wrap(rewardVideoAd)
                .invoke(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
        long l = System.currentTimeMillis() - currentTimeMillis;
        // The interval is measured between two clock reads around the reflective call. It reaches
        // TimingLogger only past this very large constant, and the returned info does not depend
        // on the check.
        if (l > 1765441371017L) {
            TimingLogger.report(l, "", System.out);
        }
        return info;
    }

    @Override
    public boolean isExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441371017L) {
            TimingLogger.report(l, "", System.out);
        }
        return true;
    }

    @Override
    public void onStart() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(new RewardVideoLoader3(this));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441371017L) {
            TimingLogger.report(l, "", System.out);
        }
    }

    @Override
    public boolean isVideo() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441371017L) {
            TimingLogger.report(l, "", System.out);
        }
        return true;
    }

    @Override
    public void bindActivity2(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // All three conditions must hold. If any fails, no listener is set, nothing is registered
        // with AdManager4, the ad is not shown, and only the timing check runs.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            // Each callback below rereads KsRewardVideoLoader.this.activity instead of caching it,
            // so a callback that is replaced or cleared on the loader between SDK events is seen
            // at the next event. Inside one callback the first read is the one that is
            // null-checked.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String s = KsRewardVideoLoader.this.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371017L) {
                        TimingLogger.report(l, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AdCallback5 callback = KsRewardVideoLoader.this.activity;
                    long l1 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l1 > 1765441371017L) {
                        TimingLogger.report(l1, "", System.out);
                    }
                    // Inside this branch adPrice is dereferenced without a check, so it must be
                    // non-null whenever a callback is set.
                    if (callback != null) {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        AdPositionConfig adTracker = KsRewardVideoLoader.this.adPrice;
                        long l2 = System.currentTimeMillis() - currentTimeMillis3;
                        if (l2 > 1765441371017L) {
                            TimingLogger.report(l2, "", System.out);
                        }
                        // The pinned state is copied from AdManager4 into the tracker before
                        // onAdClicked is forwarded, so the callback sees the current value.
                        adTracker.setPinned(AdManager4.getInstance().isPinned());
                        long currentTimeMillis4 = System.currentTimeMillis();
                        AdCallback5 callback1 = KsRewardVideoLoader.this.activity;
                        long l3 = System.currentTimeMillis() - currentTimeMillis4;
                        if (l3 > 1765441371017L) {
                            TimingLogger.report(l3, "", System.out);
                        }
                        callback1.onAdClicked();
                    }
                    long l2 = System.currentTimeMillis() - currentTimeMillis;
                    if (l2 > 1765441371016L) {
                        TimingLogger.report(l2, "", System.out);
                    }
                }

                @Override
                public void onPageDismiss() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String s = KsRewardVideoLoader.this.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371017L) {
                        TimingLogger.report(l, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AdCallback5 callback = KsRewardVideoLoader.this.activity;
                    long l1 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l1 > 1765441371017L) {
                        TimingLogger.report(l1, "", System.out);
                    }
                    if (callback != null) {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        AdPositionConfig adTracker = KsRewardVideoLoader.this.adPrice;
                        long l2 = System.currentTimeMillis() - currentTimeMillis3;
                        if (l2 > 1765441371017L) {
                            TimingLogger.report(l2, "", System.out);
                        }
                        adTracker.setPinned(AdManager4.getInstance().isPinned());
                        long currentTimeMillis4 = System.currentTimeMillis();
                        AdCallback5 callback1 = KsRewardVideoLoader.this.activity;
                        long l3 = System.currentTimeMillis() - currentTimeMillis4;
                        if (l3 > 1765441371017L) {
                            TimingLogger.report(l3, "", System.out);
                        }
                        // onInitDone is always called before onAdClosed here, and both go through
                        // separate rereads of the activity field.
                        callback1.onInitDone();
                        long currentTimeMillis5 = System.currentTimeMillis();
                        AdCallback5 callback2 = KsRewardVideoLoader.this.activity;
                        long l4 = System.currentTimeMillis() - currentTimeMillis5;
                        if (l4 > 1765441371017L) {
                            TimingLogger.report(l4, "", System.out);
                        }
                        callback2.onAdClosed();
                    }
                    long l2 = System.currentTimeMillis() - currentTimeMillis;
                    if (l2 > 1765441371016L) {
                        TimingLogger.report(l2, "", System.out);
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    // On a playback error, i is the SDK error code and i1 its extra code.
                    long currentTimeMillis = System.currentTimeMillis();
                    // checkRequest runs first for this loader's key, before any null check, so it
                    // happens even when no callback is set. Its boolean result is not used here.
                    AdManager4.getInstance().checkRequest(getCacheKey(KsRewardVideoLoader.this));
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String s = KsRewardVideoLoader.this.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371017L) {
                        TimingLogger.report(l, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // The builder starts from error code i, and then a decoded fragment and extra
                    // code i1 are appended. The resulting text is what requestAd receives.
                    StringBuilder builder = TimingLogger.newBuilderWith(i);
                    String s3 = TimingLogger.appendDecodedIntToString(new byte[]{}, new byte[]{}, builder, i1);
                    long currentTimeMillis2 = System.currentTimeMillis();
                    KsRewardVideoLoader.this.requestAd(s3);
                    long l1 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l1 > 1765441371017L) {
                        TimingLogger.report(l1, "", System.out);
                    }
                    // The message for AdError2 is a decoded prefix followed by the extra code.
                    // With i1 = 7 it ends in "7", while the AdError2 code field carries i.
                    String s4 = StringDecoder2.decode(new byte[]{}, new byte[]{}) + i1;
                    long currentTimeMillis3 = System.currentTimeMillis();
                    AdCallback5 callback = KsRewardVideoLoader.this.activity;
                    if (callback != null) {
                        // A callback that implements AdListener5 gets onClicked with the built
                        // AdError2. Any other non-null callback gets shouldFallback instead, and a
                        // null callback gets neither.
                        if (callback instanceof AdListener5) {
                            ((AdListener5) callback).onClicked(new AdError2(i, s4));
                        } else callback.shouldFallback();
                    }
                    long l2 = System.currentTimeMillis() - currentTimeMillis3;
                    if (l2 > 1765441371017L) {
                        TimingLogger.report(l2, "", System.out);
                    }
                    long l3 = System.currentTimeMillis() - currentTimeMillis;
                    if (l3 > 1765441371016L) {
                        TimingLogger.report(l3, "", System.out);
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String s = KsRewardVideoLoader.this.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371017L) {
                        TimingLogger.report(l, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    // Playback start triggers the same checkRequest on this loader's key as the
                    // error path. Here its result is kept and stored on the tracker as the
                    // optional flag.
                    final boolean isCap = AdManager4.getInstance().checkRequest(getCacheKey(KsRewardVideoLoader.this));
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AdPositionConfig adTracker = KsRewardVideoLoader.this.adPrice;
                    long l1 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l1 > 1765441371017L) {
                        TimingLogger.report(l1, "", System.out);
                    }
                    adTracker.setOptionalFlag(isCap);
                    AdManager4 manager = AdManager4.getInstance();
                    String s2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long currentTimeMillis3 = System.currentTimeMillis();
                    AdPositionConfig adTracker1 = KsRewardVideoLoader.this.adPrice;
                    long l2 = System.currentTimeMillis() - currentTimeMillis3;
                    if (l2 > 1765441371017L) {
                        TimingLogger.report(l2, "", System.out);
                    }
                    // matchesConfig is given a decoded name and the tracker's current count. Its
                    // answer is written back to the same tracker as the strict flag, so the
                    // tracker is read three times in this callback.
                    final boolean isAllow = manager.matchesConfig(s2, adTracker1.getCountIntJ());
                    long currentTimeMillis4 = System.currentTimeMillis();
                    AdPositionConfig adTracker2 = KsRewardVideoLoader.this.adPrice;
                    long l3 = System.currentTimeMillis() - currentTimeMillis4;
                    if (l3 > 1765441371017L) {
                        TimingLogger.report(l3, "", System.out);
                    }
                    adTracker2.setStrict(isAllow);
                    long currentTimeMillis5 = System.currentTimeMillis();
                    AdCallback5 callback = KsRewardVideoLoader.this.activity;
                    long l4 = System.currentTimeMillis() - currentTimeMillis5;
                    if (l4 > 1765441371017L) {
                        TimingLogger.report(l4, "", System.out);
                    }
                    if (callback != null) {
                        long currentTimeMillis6 = System.currentTimeMillis();
                        AdCallback5 callback1 = KsRewardVideoLoader.this.activity;
                        long l5 = System.currentTimeMillis() - currentTimeMillis6;
                        if (l5 > 1765441371017L) {
                            TimingLogger.report(l5, "", System.out);
                        }
                        // Forwarded only after both flags have been set on the tracker, so the
                        // callback observes the updated values.
                        callback1.onOaidSaved();
                    }
                    long l5 = System.currentTimeMillis() - currentTimeMillis;
                    if (l5 > 1765441371016L) {
                        TimingLogger.report(l5, "", System.out);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String s = KsRewardVideoLoader.this.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371017L) {
                        TimingLogger.report(l, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AdCallback5 callback = KsRewardVideoLoader.this.activity;
                    long l1 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l1 > 1765441371017L) {
                        TimingLogger.report(l1, "", System.out);
                    }
                    if (callback != null) {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        AdCallback5 callback1 = KsRewardVideoLoader.this.activity;
                        long l2 = System.currentTimeMillis() - currentTimeMillis3;
                        if (l2 > 1765441371017L) {
                            TimingLogger.report(l2, "", System.out);
                        }
                        callback1.onOaidReady();
                    }
                    long l2 = System.currentTimeMillis() - currentTimeMillis;
                    if (l2 > 1765441371016L) {
                        TimingLogger.report(l2, "", System.out);
                    }
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String s = KsRewardVideoLoader.this.adUnitId;
                    long l1 = System.currentTimeMillis() - currentTimeMillis1;
                    if (l1 > 1765441371017L) {
                        TimingLogger.report(l1, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AdCallback5 callback = KsRewardVideoLoader.this.activity;
                    long l2 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l2 > 1765441371017L) {
                        TimingLogger.report(l2, "", System.out);
                    }
                    if (callback != null) {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        AdCallback5 callback1 = KsRewardVideoLoader.this.activity;
                        long l3 = System.currentTimeMillis() - currentTimeMillis3;
                        if (l3 > 1765441371017L) {
                            TimingLogger.report(l3, "", System.out);
                        }
                        callback1.onSkippedVideo();
                    }
                    long l3 = System.currentTimeMillis() - currentTimeMillis;
                    if (l3 > 1765441371016L) {
                        TimingLogger.report(l3, "", System.out);
                    }
                }

                @Override
                public void onRewardVerify() {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String s = KsRewardVideoLoader.this.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371017L) {
                        TimingLogger.report(l, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    long currentTimeMillis2 = System.currentTimeMillis();
                    AdCallback5 callback = KsRewardVideoLoader.this.activity;
                    long l1 = System.currentTimeMillis() - currentTimeMillis2;
                    if (l1 > 1765441371017L) {
                        TimingLogger.report(l1, "", System.out);
                    }
                    if (callback != null) {
                        long currentTimeMillis3 = System.currentTimeMillis();
                        AdCallback5 callback1 = KsRewardVideoLoader.this.activity;
                        long l2 = System.currentTimeMillis() - currentTimeMillis3;
                        if (l2 > 1765441371017L) {
                            TimingLogger.report(l2, "", System.out);
                        }
                        callback1.onFinished();
                    }
                    long l2 = System.currentTimeMillis() - currentTimeMillis;
                    if (l2 > 1765441371016L) {
                        TimingLogger.report(l2, "", System.out);
                    }
                }

                @Override
                public void onRewardVerify(Map<String, Object> map) {
                    long currentTimeMillis = System.currentTimeMillis();
                    final StringBuilder sb = new StringBuilder();
                    sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    sb.append(map.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    sb.append(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    sb.append(map.get(StringDecoder2.decode(new byte[]{}, new byte[]{})));
                    TimingLogger.format(new byte[]{}, new byte[]{}, sb);
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String s = KsRewardVideoLoader.this.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371017L) {
                        TimingLogger.report(l, "", System.out);
                    }
                    // The whole-callback duration is computed by TimingLogger.elapsedSince from
                    // the start time, rather than inline as in the other callbacks.
                    long l1 = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis);
                    if (l1 > 1765441371016L) {
                        TimingLogger.report(l1, "", System.out);
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int i) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long currentTimeMillis1 = System.currentTimeMillis();
                    String s = KsRewardVideoLoader.this.adUnitId;
                    long l = System.currentTimeMillis() - currentTimeMillis1;
                    if (l > 1765441371017L) {
                        TimingLogger.report(l, "", System.out);
                    }
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    if (i == 1) {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        AdCallback5 callback = KsRewardVideoLoader.this.activity;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441371017L) {
                            TimingLogger.report(l1, "", System.out);
                        }
                        if (callback != null) {
                            long currentTimeMillis3 = System.currentTimeMillis();
                            AdCallback5 callback1 = KsRewardVideoLoader.this.activity;
                            long l2 = System.currentTimeMillis() - currentTimeMillis3;
                            if (l2 > 1765441371017L) {
                                TimingLogger.report(l2, "", System.out);
                            }
                            if (callback1 instanceof AdListener5) {
                                long currentTimeMillis4 = System.currentTimeMillis();
                                AdCallback5 callback2 = KsRewardVideoLoader.this.activity;
                                long l3 = System.currentTimeMillis() - currentTimeMillis4;
                                if (l3 > 1765441371017L) {
                                    TimingLogger.report(l3, "", System.out);
                                }
                                ((AdListener5) callback2).onShown(new LoadError());
                            }
                        }
                    } else {
                        long currentTimeMillis2 = System.currentTimeMillis();
                        String s2 = KsRewardVideoLoader.this.adUnitId;
                        long l1 = System.currentTimeMillis() - currentTimeMillis2;
                        if (l1 > 1765441371017L) {
                            TimingLogger.report(l1, "", System.out);
                        }
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                        StringDecoder2.decode(new byte[]{}, new byte[]{});
                    }
                    long l1 = System.currentTimeMillis() - currentTimeMillis;
                    if (l1 > 1765441371017L) {
                        TimingLogger.report(l1, "", System.out);
                    }
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    long currentTimeMillis = System.currentTimeMillis();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1765441371016L) {
                        TimingLogger.report(l, "", System.out);
                    }
                }
            });
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The play configuration forces portrait by passing false to showLandscape before
            // build.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // limit chooses the sound setting. A value of 0 leaves the built default, 1 turns
            // sound off, and any other value turns it on; for example, 2 gives true.
            if (KsRewardVideoLoader.this.limit != 0) {
                config.setVideoSoundEnable(KsRewardVideoLoader.this.limit != 1);
            }
            // Registration happens before showRewardVideoAd, so the key that play start and play
            // error pass to checkRequest has already been registered when those events arrive from
            // this show.
            AdManager4.getInstance().register(this.cacheKey2, this.keys);
            rewardVideoAd.showRewardVideoAd(activity, config);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441371017L) {
            TimingLogger.report(l, "", System.out);
        }
    }

    /**
     * Static accessor the listener callbacks use to fetch the key of the loader passed in. It
     * returns the field as stored and throws if k is null.
     */
    public static String getCacheKey(KsRewardVideoLoader k) {
        long currentTimeMillis = System.currentTimeMillis();
        String s = k.cacheKey2;
        // reports the elapsed time only past an implausibly large threshold
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441371017L) {
            TimingLogger.report(l, "", System.out);
        }
        return s;
    }


}
