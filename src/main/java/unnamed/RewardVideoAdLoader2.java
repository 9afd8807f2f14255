/*
 * Loads a rewarded video through the TTAdSdk ad library and passes its lifecycle events on to the
 * loader's callback objects. onStart sends the request. On success it stores the ad, attaches a
 * download listener and an interaction listener, and reports onAdLoaded. On failure it hands a
 * message built from the error code to loadAd. bindActivity2 does something only after a
 * successful load has set rewardVideoAd; it registers the slot id with AdManager4 and shows the
 * ad. The interaction listener reads the rewarded and showFlag fields to decide which failure and
 * finish callbacks fire.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class RewardVideoAdLoader2 extends BaseBiddingLoader {
    public TTRewardVideoAd rewardVideoAd;
    public TTRewardVideoAd.RewardAdInteractionListener rewardInteractionListener;
    /**
     * Set to true in onAdShow, not when a reward arrives. onVideoError reads it to tell whether
     * the ad was ever displayed.
     */
    public boolean rewarded = false;
    /**
     * Guards the finish callback. Its compareAndSet in onRewardArrived lets activity.onFinished
     * run at most once for this loader, because nothing here resets it.
     */
    public final AtomicBoolean showFlag = new AtomicBoolean(false);
    public String slotId;
    public ArrayList<String> slotTags;

    public RewardVideoAdLoader2(
            Context context,
            AdListener3 adListener,
            PositionConfigBean.PositionConfigItem positionConfig,
            AdCallback5 activity,
            AdContainer2 adCallback,
            String tag
    ) {
        super(context, adListener, positionConfig, activity, adCallback, tag);
        // Joins a decoded prefix, the position type and this object's hashCode, so loaders of the
        // same position type usually get different slot ids.
        slotId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionConfig.getAdPositionType() + this.hashCode();
        slotTags = new ArrayList<>();
        slotTags.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isVideo()                       { return true; }
    @Override
    public Object getData() throws Throwable       { return parseJsonResponse(rewardVideoAd); }

    @Override
    public void onStart() {
        // The callbacks arrive after this call returns, so rewardVideoAd stays null until
        // onRewardVideoAdLoad runs.
        createAdNative2().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // The load is finished before the error text, built from the code and the SDK
                // message, goes to loadAd.
                finishLoad();
                StringBuilder builder = TimingLogger.newBuilderWith(code);
                String errorMessage = TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, builder, message);
                RewardVideoAdLoader2.this.loadAd(errorMessage);
            }

            @Override
            public void onRewardVideoCached() { }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ad) { }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // The ad is stored before any listener is set, because getData and bindActivity2
                // both read this field.
                rewardVideoAd = ad;
                saveExtras(rewardVideoAd.getMediaExtraInfo());
                rewardVideoAd.setDownloadListener(new AppDownloadListener());
                rewardInteractionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        // The slot id checked here is the one bindActivity2 registers before
                        // showing. The check's result becomes the price's optional flag, and
                        // matchesConfig against the price count sets the strict flag.
                        boolean canShow = AdManager4.getInstance().checkRequest(slotId);
                        adPrice.setOptionalFlag(canShow);
                        boolean flag = AdManager4.getInstance().matchesConfig(
                                StringDecoder2.decode(new byte[]{}, new byte[]{}),
                                adPrice.getCountIntJ()
                        );
                        adPrice.setStrict(flag);
                        // Once this is true, a later onVideoError skips the show-failure callback.
                        rewarded = true;
                        if (activity != null) {
                            activity.onOaidSaved();
                        }
                        TimedSingleton timedSingleton = TimedSingleton.getInstance(application);
                        if (adCallback != null) {
                            adCallback.detach();
                        }
                        timedSingleton.reset();
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        if (activity != null) {
                            adPrice.setPinned(AdManager4.getInstance().isPinned());
                            activity.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        if (activity != null) {
                            activity.onInitDone();
                            adPrice.setPinned(AdManager4.getInstance().isPinned());
                            activity.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        if (activity != null) {
                            activity.onOaidReady();
                        }
                        TimedSingleton.getInstance(application).syncState();
                    }

                    @Override
                    public void onVideoError() {
                        AdManager4.getInstance().checkRequest(slotId);
                        TimedSingleton.getInstance(application).syncState();
                        // True only when an ad exists and the clock is past its expiration. For
                        // example, an expiration of 1000 ms and a current time of 1500 ms add the
                        // second decoded suffix to the requestAd message.
                        boolean expired = rewardVideoAd != null &&
                                System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        requestAd(
                                StringDecoder2.decode(new byte[]{}, new byte[]{}) +
                                        (expired ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : "")
                        );
                        // The ad never reached onAdShow: report a show failure
                        if (!rewarded) {
                            String errorMessage = StringDecoder2.decode(new byte[]{}, new byte[]{});
                            if (activity != null) {
                                // A callback that is an AdListener5 receives an error with code
                                // -500; any other callback receives shouldFallback instead.
                                if (activity instanceof AdListener5) {
                                    ((AdListener5) activity).onClicked(new AdError2(-500, errorMessage));
                                } else {
                                    activity.shouldFallback();
                                }
                            }
                        }
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardResult, Bundle rewardBundle) {
                        // Wraps the reward bundle. For an invalid reward, its session id and title
                        // become the error code and message passed to onClosed.
                        SavedState reward = new SavedState(rewardBundle);
                        if (!isRewardValid) {
                            if (activity instanceof AdListener5) {
                                ((AdListener5) activity).onClosed(new AdError2(reward.getSessionId(), reward.getTitle()));
                            }
                        } else if (rewardResult == 0) {
                            // A zero result and a non-zero result both lead to onFinished behind
                            // the same showFlag, so only the first valid reward notifies the
                            // callback.
                            if (activity != null && showFlag.compareAndSet(false, true)) {
                                activity.onFinished();
                            }
                        } else if (activity != null && showFlag.compareAndSet(false, true)) {
                            activity.onFinished();
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean isRewardValid, int rewardAmount, String rewardName, int rewardResult, String rewardBundle) {
                    }

                    @Override
                    public void onSkippedVideo() {
                        if (activity != null) {
                            activity.onSkippedVideo();
                        }
                    }
                };
                // Attached right after loading and attached again in bindActivity2 just before
                // showing.
                rewardVideoAd.setRewardAdInteractionListener(rewardInteractionListener);
                if (activity != null) {
                    activity.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void bindActivity2(Activity activity) {
        TTRewardVideoAd ad = rewardVideoAd;
        // Nothing is shown, and no error is reported, when no ad has loaded yet or no activity is
        // given.
        if (ad != null && activity != null) {
            ad.setRewardAdInteractionListener(rewardInteractionListener);
            // Registering the slot id before showing is what lets the checkRequest calls in
            // onAdShow and onVideoError find it.
            AdManager4.getInstance().register(slotId, slotTags);
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    @Override
    public String getCodeId() {
        // Builds a fresh ad slot and asks the SDK's ad manager for a bidding token for it, which
        // is returned as the code id.
        return TTAdSdk.getAdManager().getBiddingToken(
                buildAdSlot(), true,
                7
        );
    }

}
