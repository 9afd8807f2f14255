/*
 * Wraps a Baidu Mobads reward video ad as a bidding loader. release2 builds the SDK ad, sets its
 * app id, user id, extra info and request parameters, then calls load. An anonymous listener
 * forwards SDK events to the AdCallback5 in the inherited field activity when it is not null,
 * passes the price to resolvePrice on load, and on a load or video download failure calls loadAd
 * with a reason and then finishLoad. bindActivity2 shows the ad, while getAdObject, getAd and
 * getRawResponse expose the SDK object or a nested part of it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

/**
 * Supplies the reward-video type, the SDK ad object and the video flag to BaseBiddingAdLoader. The
 * fields context, sceneTypeD, logTag and activity used here are not declared in this class, so
 * they come from that base class.
 */
public class RewardVideoAdLoader3 extends BaseBiddingAdLoader {

    /**
     * Null until release2 assigns it. bindActivity2, getAdObject, getAd and getRawResponse all
     * read it, so calling them earlier sees null, and bindActivity2 would then throw
     * NullPointerException on show.
     */
    public RewardVideoAd rewardVideoAd;


    /**
     * Passes every argument unchanged to the base constructor; no SDK object is made here, since
     * that waits for release2.
     */
    public RewardVideoAdLoader3(
            Context context,
            AdListener3 adLoadListener,
            PositionConfigBean.PositionConfigItem position,
            AdCallback5 ad,
            AdContainer2 adContainerView,
            String adPlan
    ) {
        super(context, adLoadListener, position, ad, adContainerView, adPlan);
    }


    @Override
    public Object getAdObject() {
        // Timing pattern used throughout: take the current time, do one step, subtract, and print
        // the elapsed value through TimingLogger only when it is larger than the fixed threshold.
        // The step's result is returned unchanged either way.
        long mo=System.currentTimeMillis();
        RewardVideoAd ba = rewardVideoAd;
        long v = System.currentTimeMillis()-mo;
        if(v>1765441367378L){
            TimingLogger.printTiming(v,"",System.out);
        }
        return ba;
    }

    /**
     * Always reports AdType2.REWARD_VIDEO, telling callers of getHolder which kind of ad this
     * loader serves.
     */
    @Override
    public AdType2 getHolder() {
        long mo=System.currentTimeMillis();
        AdType2 ad = AdType2.REWARD_VIDEO;
        long v = System.currentTimeMillis()-mo;
        if(v>1765441367378L){
            TimingLogger.printTiming(v,"",System.out);
        }
        return ad;
    }

    /**
     * The activity argument is not used. Showing relies on the SDK ad built in release2, so
     * release2 must have run before this is called.
     */
    @Override
    public void bindActivity2(Activity activity) {
        long mo=System.currentTimeMillis();
        rewardVideoAd.show();
        long v = System.currentTimeMillis()-mo;
        if(v>1765441367378L){
            TimingLogger.printTiming(v,"",System.out);
        }
    }

    /**
     * Builds a fresh RewardVideoAd for the base-class context and sceneTypeD and stores it in
     * rewardVideoAd within the same expression, so setAppSid and the setters below act on the new
     * object. Any earlier ad held in the field is replaced. Results of the load are reported later
     * through the listener methods below, not returned here.
     */
    @Override
    public void release2() {
        long mn=System.currentTimeMillis();
        (rewardVideoAd = new RewardVideoAd(context, sceneTypeD, new RewardVideoAd.RewardVideoAdListener() {

            // Forwards the show event as onOaidSaved on the callback. The null check covers the
            // case where no callback is held.
            @Override
            public void onAdShow() {
                long mn=System.currentTimeMillis();
                long n=System.currentTimeMillis();
                String tag = logTag;
                long j=System.currentTimeMillis()-n;
                if(j>1765441367378L){
                    TimingLogger.printTiming(j,"",System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long mm = System.currentTimeMillis();
                AdCallback5 callback = activity;
                long k=System.currentTimeMillis()-mm;
                if(k>1765441367378L){
                    TimingLogger.printTiming(k,"",System.out);
                }
                // Reads activity again inside the branch rather than reusing callback, so the call
                // goes to whatever the field holds at that moment.
                if (callback != null) {
                    long mp=System.currentTimeMillis();
                    AdCallback5 callback1 = activity;
                    long o=System.currentTimeMillis()-mp;
                    if(o>1765441367378L){
                        TimingLogger.printTiming(o,"",System.out);
                    }
                    callback1.onOaidSaved();
                }
                long mls=System.currentTimeMillis()-mn;
                if(mls>1765441367377L){
                    TimingLogger.printTiming(mls,"",System.out);
                }
            }

            // The float p from the SDK is ignored. A close triggers two callback calls in a fixed
            // order: onInitDone first, then onAdClosed.
            @Override
            public void onAdClose(float p) {
                long mn=System.currentTimeMillis();
                long n=System.currentTimeMillis();
                String tag = logTag;
                long j=System.currentTimeMillis()-n;
                if(j>1765441367378L){
                    TimingLogger.printTiming(j,"",System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long mm = System.currentTimeMillis();
                AdCallback5 callback = activity;
                long k=System.currentTimeMillis()-mm;
                if(k>1765441367378L){
                    TimingLogger.printTiming(k,"",System.out);
                }
                if (callback != null) {
                    long mp=System.currentTimeMillis();
                    AdCallback5 callback1 = activity;
                    long o=System.currentTimeMillis()-mp;
                    if(o>1765441367378L){
                        TimingLogger.printTiming(o,"",System.out);
                    }
                    callback1.onInitDone();
                    long mq=System.currentTimeMillis();
                    AdCallback5 callback2 = activity;
                    long p1=System.currentTimeMillis()-mq;
                    if(p1>1765441367378L){
                        TimingLogger.printTiming(p1,"",System.out);
                    }
                    callback2.onAdClosed();
                }
                long mls=System.currentTimeMillis()-mn;
                if(mls>1765441367377L){
                    TimingLogger.printTiming(mls,"",System.out);
                }
            }

            // Load failure path: the SDK's error text goes to loadAd, then finishLoad runs. The
            // callback in activity is not called directly here, unlike the other events.
            @Override
            public void onAdFailed(String error) {
                long mn=System.currentTimeMillis();
                long nn=System.currentTimeMillis();
                String tag = logTag;
                long no=System.currentTimeMillis()-nn;
                if(no>1765441367378L){
                    TimingLogger.printTiming(no,"",System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long np = System.currentTimeMillis();
                loadAd(error);
                long o=System.currentTimeMillis()-np;
                if(o>1765441367378L){
                    TimingLogger.printTiming(o,"",System.out);
                }
                long mq = System.currentTimeMillis();
                finishLoad();
                long p=System.currentTimeMillis()-mq;
                if(p>1765441367378L){
                    TimingLogger.printTiming(p,"",System.out);
                }
                long mls=System.currentTimeMillis()-mn;
                if(mls>1765441367377L){
                    TimingLogger.printTiming(mls,"",System.out);
                }
            }

            // resolvePrice runs to completion before callback1.onAdLoaded is called, so the price
            // is handed on before the callback hears of the load.
            @Override
            public void onAdLoaded() {
                long mn=System.currentTimeMillis();
                long n=System.currentTimeMillis();
                String tag = logTag;
                long j=System.currentTimeMillis()-n;
                if(j>1765441367378L){
                    TimingLogger.printTiming(j,"",System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                // Uses getAd to reach this loader's rewardVideoAd and hands the SDK's getPECPM and
                // getECPMLevel results to resolvePrice from the base class.
                resolvePrice(getAd(RewardVideoAdLoader3.this).getPECPM(), getAd(RewardVideoAdLoader3.this).getECPMLevel());
                long mo=System.currentTimeMillis();
                AdCallback5 callback = activity;
                long l=System.currentTimeMillis()-mo;
                if(l>1765441367378L){
                    TimingLogger.printTiming(l,"",System.out);
                }
                if (callback != null) {
                    long mp=System.currentTimeMillis();
                    AdCallback5 callback1 = activity;
                    long o=System.currentTimeMillis()-mp;
                    if(o>1765441367378L){
                        TimingLogger.printTiming(o,"",System.out);
                    }
                    callback1.onAdLoaded();
                }
                long mls=System.currentTimeMillis()-mn;
                if(mls>1765441367377L){
                    TimingLogger.printTiming(mls,"",System.out);
                }
            }

            // A skip maps to onSkippedVideo on the callback; the float argument is not used.
            @Override
            public void onAdSkip(float p) {
                long mn=System.currentTimeMillis();
                long n=System.currentTimeMillis();
                String tag = logTag;
                long j=System.currentTimeMillis()-n;
                if(j>1765441367378L){
                    TimingLogger.printTiming(j,"",System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long mm = System.currentTimeMillis();
                AdCallback5 callback = activity;
                long k=System.currentTimeMillis()-mm;
                if(k>1765441367378L){
                    TimingLogger.printTiming(k,"",System.out);
                }
                if (callback != null) {
                    long mp=System.currentTimeMillis();
                    AdCallback5 callback1 = activity;
                    long o=System.currentTimeMillis()-mp;
                    if(o>1765441367378L){
                        TimingLogger.printTiming(o,"",System.out);
                    }
                    callback1.onSkippedVideo();
                }
                long mls=System.currentTimeMillis()-mn;
                if(mls>1765441367377L){
                    TimingLogger.printTiming(mls,"",System.out);
                }
            }

            // A click maps straight to onAdClicked when a callback is present.
            @Override
            public void onAdClick() {
                long mn=System.currentTimeMillis();
                long n=System.currentTimeMillis();
                String tag = logTag;
                long j=System.currentTimeMillis()-n;
                if(j>1765441367378L){
                    TimingLogger.printTiming(j,"",System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long mm = System.currentTimeMillis();
                AdCallback5 callback = activity;
                long k=System.currentTimeMillis()-mm;
                if(k>1765441367378L){
                    TimingLogger.printTiming(k,"",System.out);
                }
                if (callback != null) {
                    long mp=System.currentTimeMillis();
                    AdCallback5 callback1 = activity;
                    long o=System.currentTimeMillis()-mp;
                    if(o>1765441367378L){
                        TimingLogger.printTiming(o,"",System.out);
                    }
                    callback1.onAdClicked();
                }
                long mls=System.currentTimeMillis()-mn;
                if(mls>1765441367377L){
                    TimingLogger.printTiming(mls,"",System.out);
                }
            }

            // Completion of playback is reported as onOaidReady on the callback.
            @Override
            public void playCompletion() {
                long mn=System.currentTimeMillis();
                long n=System.currentTimeMillis();
                String tag = logTag;
                long j=System.currentTimeMillis()-n;
                if(j>1765441367378L){
                    TimingLogger.printTiming(j,"",System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long mm = System.currentTimeMillis();
                AdCallback5 callback = activity;
                long k=System.currentTimeMillis()-mm;
                if(k>1765441367378L){
                    TimingLogger.printTiming(k,"",System.out);
                }
                if (callback != null) {
                    long mp=System.currentTimeMillis();
                    AdCallback5 callback1 = activity;
                    long o=System.currentTimeMillis()-mp;
                    if(o>1765441367378L){
                        TimingLogger.printTiming(o,"",System.out);
                    }
                    callback1.onOaidReady();
                }
                long mls=System.currentTimeMillis()-mn;
                if(mls>1765441367377L){
                    TimingLogger.printTiming(mls,"",System.out);
                }
            }

            // Only timing work happens here: no callback is told about a successful video
            // download, and the load is not finished.
            @Override
            public void onVideoDownloadSuccess() {
                long mn=System.currentTimeMillis();
                long n=System.currentTimeMillis();
                String tag = logTag;
                long j=System.currentTimeMillis()-n;
                if(j>1765441367378L){
                    TimingLogger.printTiming(j,"",System.out);
                }
                // logElapsed receives the start time mn, and its return value is checked against
                // the same threshold as the other timers.
                long mm=TimingLogger.logElapsed(new byte[]{}, new byte[]{}, mn);
                if(mm>1765441367377L){
                    TimingLogger.printTiming(mm,"",System.out);
                }
            }

            // Handled like a load failure: a decoded reason string goes to loadAd, followed by
            // finishLoad, so a failed video download ends the load the same way onAdFailed does.
            @Override
            public void onVideoDownloadFailed() {
                long mn=System.currentTimeMillis();
                long n=System.currentTimeMillis();
                String tag = logTag;
                long j=System.currentTimeMillis()-n;
                if(j>1765441367378L){
                    TimingLogger.printTiming(j,"",System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String reason = StringDecoder.decode(new byte[]{}, new byte[]{});
                long mm = System.currentTimeMillis();
                loadAd(reason);
                long o=System.currentTimeMillis()-mm;
                if(o>1765441367378L){
                    TimingLogger.printTiming(o,"",System.out);
                }
                long p1=System.currentTimeMillis();
                finishLoad();
                long p=System.currentTimeMillis()-p1;
                if(p>1765441367378L){
                    TimingLogger.printTiming(p,"",System.out);
                }
                long mls=System.currentTimeMillis()-mn;
                if(mls>1765441367377L){
                    TimingLogger.printTiming(mls,"",System.out);
                }
            }

            // b chooses the outcome. If b is true, onFinished is reported. If b is false, onClosed
            // is reported with an AdError2 of code -500, but only when the callback also
            // implements AdListener5. A false b with any other callback, or a null callback,
            // notifies nobody.
            @Override
            public void onRewardVerify(boolean b) {
                long mn=System.currentTimeMillis();
                long n=System.currentTimeMillis();
                String tag = logTag;
                long j=System.currentTimeMillis()-n;
                if(j>1765441367378L){
                    TimingLogger.printTiming(j,"",System.out);
                }
                StringDecoder.decode(new byte[]{}, new byte[]{});
                long mm = System.currentTimeMillis();
                AdCallback5 callback = activity;
                long k=System.currentTimeMillis()-mm;
                if(k>1765441367378L){
                    TimingLogger.printTiming(k,"",System.out);
                }
                if (callback != null) {
                    if (b) {
                        long mo=System.currentTimeMillis();
                        String tag1 = logTag;
                        long p=System.currentTimeMillis()-mo;
                        if(p>1765441367378L){
                            TimingLogger.printTiming(p,"",System.out);
                        }
                        StringDecoder.decode(new byte[]{}, new byte[]{});
                        long mp=System.currentTimeMillis();
                        AdCallback5 callback1 = activity;
                        long q=System.currentTimeMillis()-mp;
                        if(q>1765441367378L){
                            TimingLogger.printTiming(q,"",System.out);
                        }
                        callback1.onFinished();
                    } else if (callback instanceof AdListener5) {
                        long mq=System.currentTimeMillis();
                        AdCallback5 callback1 = activity;
                        long r=System.currentTimeMillis()-mq;
                        if(r>1765441367378L){
                            TimingLogger.printTiming(r,"",System.out);
                        }
                        ((AdListener5) callback1).onClosed(new AdError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    }
                }
                long mls=System.currentTimeMillis()-mn;
                if(mls>1765441367378L){
                    TimingLogger.printTiming(mls,"",System.out);
                }
            }
        }, false)).setAppSid(AppInitializer.getConfig().getAppSid());
        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        // The SDK user id is filled from getUserAgent's result, and the extra info from
        // buildRequestBody(true).
        rewardVideoAd.setUserId(getUserAgent());
        rewardVideoAd.setExtraInfo(buildRequestBody(true));
        // Request parameters come from the base-class builder and are built once here. All setters
        // run before load so the request carries them.
        RequestParameters.Builder reqParamBuilder = buildRequestParameters();
        rewardVideoAd.setRequestParameters(reqParamBuilder.build());
        //发起激励视频广告请求
        rewardVideoAd.load();
        // This timer spans the whole setup, from building the ad through the load call.
        long mls=System.currentTimeMillis()-mn;
        if(mls>1765441367378L){
            TimingLogger.printTiming(mls,"",System.out);
        }
    }

    // reads a nested object out of the SDK ad by reflection
    @Override
    public Object getRawResponse() throws Throwable {
        long mo=System.currentTimeMillis();
        // Two reflective steps: the first reads a named field from rewardVideoAd, and the second
        // reads another named field from that value. Both names are decoded at run time, and any
        // failure leaves this method as the declared Throwable.
        Object a = ReflectHelper.wrap(ReflectHelper.wrap(rewardVideoAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).value)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).value;
        long v = System.currentTimeMillis()-mo;
        if(v>1765441367378L){
            TimingLogger.printTiming(v,"",System.out);
        }
        return a;
    }

    /**
     * Static accessor the listener uses to reach this loader's rewardVideoAd. It returns the
     * current field value, which is null if release2 has not run.
     */
    public static RewardVideoAd getAd(RewardVideoAdLoader3 loader) {
        long mo=System.currentTimeMillis();
        RewardVideoAd ba = loader.rewardVideoAd;
        long v = System.currentTimeMillis()-mo;
        if(v>1765441367378L){
            TimingLogger.printTiming(v,"",System.out);
        }
        return ba;
    }

    /**
     * Fixed true, so every ad from this loader is reported as video to any caller of isVideo.
     */
    @Override
    public boolean isVideo() {
        long mo=System.currentTimeMillis();
        boolean ak = true;
        long v = System.currentTimeMillis()-mo;
        if(v>1765441367378L){
            TimingLogger.printTiming(v,"",System.out);
        }
        return ak;
    }

    @Override
    public boolean isExpired() {
        long mo=System.currentTimeMillis();
        boolean ak = super.isExpired();
        long v = System.currentTimeMillis()-mo;
        if(v>1765441367378L){
            TimingLogger.printTiming(v,"",System.out);
        }
        return true;
    }
}
