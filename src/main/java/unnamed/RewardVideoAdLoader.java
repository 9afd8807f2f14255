/*
 * Loads and shows one reward video ad through the com.qq.e RewardVideoAD SDK and passes its
 * lifecycle events on to the callback object held in the inherited activity field. onStart builds
 * a listener, creates the SDK object from the inherited slot id, key and limit, stores it in
 * rewardVideoAD and starts the load. bindActivity2 later shows the loaded ad at most once, and
 * handleBid and applyRoute send bid loss and win notices back to the SDK. The loaded2,
 * showRequested and requestId fields are shared between these methods and the listener, which
 * reads them through the static accessors. Nearly every field read is wrapped in a timing check
 * that passes the elapsed milliseconds to TimingLogger.report only when they exceed a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.app.sdk.adcore.ad.loader.AdLoader;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

/**
 * The methods below read and write fields inherited from AdLoader: adUnitId, placementId,
 * adSlotId, adKey, limit, adPrice, activity, destroyed and loadValue.
 */
public class RewardVideoAdLoader extends BaseNativeAd {
    /**
     * Holds four decoded strings filled in by the constructor; they are registered with AdManager4
     * under requestId when the ad is first shown.
     */
    public ArrayList<String> reportList;
    /**
     * Set to true by the first onADLoad. Later load callbacks return early when it is set, and
     * onError uses it to choose between its after-load and failed-load branches.
     */
    public boolean loaded2 = false;
    /**
     * Stays null until onStart runs; bindActivity2, handleBid and applyRoute each skip their SDK
     * call while it is null.
     */
    public RewardVideoAD rewardVideoAD;
    /**
     * Set just before showAD so that repeated bindActivity2 calls show the ad only once per loader
     * instance.
     */
    public boolean showRequested = false;
    /**
     * Key shared with AdManager4: it is registered in bindActivity2 and passed to checkRequest in
     * onADShow and onError.
     */
    public String requestId;

    /**
     * Passes every argument to the base class, then builds the per-instance request id and report
     * list that the show path hands to AdManager4.
     */
    public RewardVideoAdLoader(Context context, AdListener3 adListener, PositionConfigBean.PositionConfigItem positionConfigItem, AdCallback5 adCallback5, AdContainer2 viewGroup, String str2) {
        super(context, adListener, positionConfigItem, adCallback5, viewGroup, str2);
        // Appends the position type and this object's hash code to a decoded prefix, so two
        // loaders for the same position type usually get different ids. Hash codes can collide, so
        // the ids are not guaranteed to be unique.
        this.requestId = StringDecoder2.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        ArrayList<String> arrayList = new ArrayList<>();
        this.reportList = arrayList;
        // The list gets exactly these four entries in this order, and no method in this class adds
        // or removes any later.
        arrayList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.reportList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.reportList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        this.reportList.add(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Static accessor the anonymous listener uses to read loaded2. It returns the field as it
     * stands, with no locking.
     */
    public static boolean isLoaded(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean z = loader.loaded2;
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed value covers only the single field read above, and report is called only
        // past the fixed threshold; the same pattern wraps the other field reads in this class.
        if (elapsed > 1765441376468L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return z;
    }

    /**
     * Static accessor for requestId, used by onADShow and onError to query AdManager4 with this
     * loader's key.
     */
    public static String getRequestId(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        String str = loader.requestId;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376468L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return str;
    }

    /**
     * Static accessor for the SDK object. It returns null if onStart has not yet run, so callers
     * that dereference the result depend on onStart having stored it.
     */
    public static RewardVideoAD getRewardVideoAD(RewardVideoAdLoader loader) {
        long startTime = System.currentTimeMillis();
        RewardVideoAD rewardVideoAD = loader.rewardVideoAD;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376468L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return rewardVideoAD;
    }

    /**
     * Returns true in every case without looking at the SDK object or the load state.
     */
    @Override
    public boolean isValid() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376468L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return true;
    }

    /**
     * Returns true on every call, marking this loader's content as video whatever the load state.
     */
    @Override
    public boolean isVideo() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376468L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return true;
    }

    /**
     * Returns true on every call without inspecting the ad or any timestamp.
     */
    @Override
    public boolean isExpired() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376468L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return true;
    }

    /**
     * Passes the current SDK object to parseResponse and returns the JSONObject it builds. The
     * inner and outer timers both measure the same single call, and any Throwable from
     * parseResponse propagates to the caller.
     */
    @Override
    public Object getData() throws Throwable {
        long startTime = System.currentTimeMillis();
        long time2 = System.currentTimeMillis();
        // Reads the field directly rather than through the static accessor, so parseResponse
        // receives null if onStart has not run.
        JSONObject jSONObject = parseResponse(this.rewardVideoAD);
        long elapsed2 = System.currentTimeMillis() - time2;
        if (elapsed2 > 1765441376468L) {
            TimingLogger.report(elapsed2, "", System.out);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376468L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return jSONObject;
    }

    @Override
    public void onStart() {
        long startTime = System.currentTimeMillis();
        // Each callback reads the loader's fields at the moment it fires, not when the listener is
        // created, so a callback object placed in activity after onStart still receives later
        // events.
        RewardVideoADListener listener = new RewardVideoADListener() {
            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADClick() {
                long startTime = System.currentTimeMillis();
                AdLoader loader = RewardVideoAdLoader.this;
                long time2 = System.currentTimeMillis();
                String str = loader.adUnitId;
                long elapsed2 = System.currentTimeMillis() - time2;
                if (elapsed2 > 1765441376468L) {
                    TimingLogger.report(elapsed2, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = RewardVideoAdLoader.this;
                long time3 = System.currentTimeMillis();
                AdCallback5 callback = loader1.activity;
                long elapsed3 = System.currentTimeMillis() - time3;
                if (elapsed3 > 1765441376468L) {
                    TimingLogger.report(elapsed3, "", System.out);
                }
                // Each callback checks activity for null and, when no callback object is attached,
                // skips both the dispatch and the tracker updates tied to it.
                if (callback != null) {
                    AdLoader loader2 = RewardVideoAdLoader.this;
                    long time4 = System.currentTimeMillis();
                    AdPositionConfig tracker = loader2.adPrice;
                    long elapsed4 = System.currentTimeMillis() - time4;
                    if (elapsed4 > 1765441376468L) {
                        TimingLogger.report(elapsed4, "", System.out);
                    }
                    // This update sits inside the null check, so the tracker is left unchanged
                    // when no callback is attached.
                    tracker.setPinned(AdManager4.getInstance().isPinned());
                    AdLoader loader3 = RewardVideoAdLoader.this;
                    long time5 = System.currentTimeMillis();
                    AdCallback5 callback2 = loader3.activity;
                    long elapsed5 = System.currentTimeMillis() - time5;
                    if (elapsed5 > 1765441376468L) {
                        TimingLogger.report(elapsed5, "", System.out);
                    }
                    callback2.onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441376467L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onReward(Map<String, Object> map) {
                long startTime = System.currentTimeMillis();
                AdLoader loader = RewardVideoAdLoader.this;
                long time2 = System.currentTimeMillis();
                String str = loader.adUnitId;
                long elapsed2 = System.currentTimeMillis() - time2;
                if (elapsed2 > 1765441376468L) {
                    TimingLogger.report(elapsed2, "", System.out);
                }
                RewardVideoAdLoader.this.toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                // map.get throws NullPointerException if the SDK passes a null map. A missing key
                // yields null, and the concatenation below then produces the loader's string
                // followed by "null".
                Object obj = map.get(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                AdLoader loader1 = RewardVideoAdLoader.this;
                long time3 = System.currentTimeMillis();
                String str3 = loader1.adUnitId;
                long elapsed3 = System.currentTimeMillis() - time3;
                if (elapsed3 > 1765441376468L) {
                    TimingLogger.report(elapsed3, "", System.out);
                }
                String str4 = RewardVideoAdLoader.this.toString() + obj;
                AdLoader loader2 = RewardVideoAdLoader.this;
                long time4 = System.currentTimeMillis();
                AdCallback5 callback = loader2.activity;
                long elapsed4 = System.currentTimeMillis() - time4;
                if (elapsed4 > 1765441376468L) {
                    TimingLogger.report(elapsed4, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader3 = RewardVideoAdLoader.this;
                    long time5 = System.currentTimeMillis();
                    AdCallback5 callback2 = loader3.activity;
                    long elapsed5 = System.currentTimeMillis() - time5;
                    if (elapsed5 > 1765441376468L) {
                        TimingLogger.report(elapsed5, "", System.out);
                    }
                    // A reward event reaches the callback as onFinished.
                    callback2.onFinished();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441376467L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADShow() {
                long startTime = System.currentTimeMillis();
                AdLoader loader = RewardVideoAdLoader.this;
                long time2 = System.currentTimeMillis();
                String str = loader.adUnitId;
                long elapsed2 = System.currentTimeMillis() - time2;
                if (elapsed2 > 1765441376468L) {
                    TimingLogger.report(elapsed2, "", System.out);
                }
                RewardVideoAdLoader.this.toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = RewardVideoAdLoader.this;
                long time3 = System.currentTimeMillis();
                String str3 = loader1.placementId;
                long elapsed3 = System.currentTimeMillis() - time3;
                if (elapsed3 > 1765441376468L) {
                    TimingLogger.report(elapsed3, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader2 = RewardVideoAdLoader.this;
                long time4 = System.currentTimeMillis();
                String str4 = loader2.adSlotId;
                long elapsed4 = System.currentTimeMillis() - time4;
                if (elapsed4 > 1765441376468L) {
                    TimingLogger.report(elapsed4, "", System.out);
                }
                // The id queried here is the one registered with AdManager4 in bindActivity2 just
                // before showAD, so the result depends on the ad having been shown through that
                // method.
                boolean checked = AdManager4.getInstance().checkRequest(RewardVideoAdLoader.getRequestId(RewardVideoAdLoader.this));
                AdLoader loader3 = RewardVideoAdLoader.this;
                long time5 = System.currentTimeMillis();
                AdPositionConfig tracker = loader3.adPrice;
                long elapsed5 = System.currentTimeMillis() - time5;
                if (elapsed5 > 1765441376468L) {
                    TimingLogger.report(elapsed5, "", System.out);
                }
                tracker.setOptionalFlag(checked);
                AdManager4 adManager = AdManager4.getInstance();
                String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader4 = RewardVideoAdLoader.this;
                long time6 = System.currentTimeMillis();
                AdPositionConfig tracker2 = loader4.adPrice;
                long elapsed6 = System.currentTimeMillis() - time6;
                if (elapsed6 > 1765441376468L) {
                    TimingLogger.report(elapsed6, "", System.out);
                }
                // The count passed in comes from the same adPrice tracker that receives the result
                // on the next update.
                boolean matched = adManager.matchesConfig(key, tracker2.getCountIntJ());
                AdLoader loader5 = RewardVideoAdLoader.this;
                long time7 = System.currentTimeMillis();
                AdPositionConfig tracker3 = loader5.adPrice;
                long elapsed7 = System.currentTimeMillis() - time7;
                if (elapsed7 > 1765441376468L) {
                    TimingLogger.report(elapsed7, "", System.out);
                }
                tracker3.setStrict(matched);
                AdLoader loader6 = RewardVideoAdLoader.this;
                long time8 = System.currentTimeMillis();
                AdCallback5 callback = loader6.activity;
                long elapsed8 = System.currentTimeMillis() - time8;
                if (elapsed8 > 1765441376468L) {
                    TimingLogger.report(elapsed8, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader7 = RewardVideoAdLoader.this;
                    long time9 = System.currentTimeMillis();
                    AdCallback5 callback2 = loader7.activity;
                    long elapsed9 = System.currentTimeMillis() - time9;
                    if (elapsed9 > 1765441376468L) {
                        TimingLogger.report(elapsed9, "", System.out);
                    }
                    // A show event reaches the callback as onOaidSaved; both tracker updates above
                    // run before this point.
                    callback2.onOaidSaved();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441376467L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onVideoComplete() {
                long startTime = System.currentTimeMillis();
                AdLoader loader = RewardVideoAdLoader.this;
                long time2 = System.currentTimeMillis();
                String str = loader.adUnitId;
                long elapsed2 = System.currentTimeMillis() - time2;
                if (elapsed2 > 1765441376468L) {
                    TimingLogger.report(elapsed2, "", System.out);
                }
                RewardVideoAdLoader.this.toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = RewardVideoAdLoader.this;
                long time3 = System.currentTimeMillis();
                AdCallback5 callback = loader1.activity;
                long elapsed3 = System.currentTimeMillis() - time3;
                if (elapsed3 > 1765441376468L) {
                    TimingLogger.report(elapsed3, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader2 = RewardVideoAdLoader.this;
                    long time4 = System.currentTimeMillis();
                    AdCallback5 callback2 = loader2.activity;
                    long elapsed4 = System.currentTimeMillis() - time4;
                    if (elapsed4 > 1765441376468L) {
                        TimingLogger.report(elapsed4, "", System.out);
                    }
                    callback2.onOaidReady();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441376467L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onVideoCached() {
                long startTime = System.currentTimeMillis();
                AdLoader loader = RewardVideoAdLoader.this;
                long time2 = System.currentTimeMillis();
                String str = loader.adUnitId;
                long elapsed2 = System.currentTimeMillis() - time2;
                if (elapsed2 > 1765441376468L) {
                    TimingLogger.report(elapsed2, "", System.out);
                }
                RewardVideoAdLoader.this.toString();
                long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
                if (elapsed > 1765441376467L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADExpose() {
                long startTime = System.currentTimeMillis();
                AdLoader loader = RewardVideoAdLoader.this;
                long time2 = System.currentTimeMillis();
                String str = loader.adUnitId;
                long elapsed2 = System.currentTimeMillis() - time2;
                if (elapsed2 > 1765441376468L) {
                    TimingLogger.report(elapsed2, "", System.out);
                }
                RewardVideoAdLoader.this.toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = RewardVideoAdLoader.this;
                long time3 = System.currentTimeMillis();
                String str3 = loader1.placementId;
                long elapsed3 = System.currentTimeMillis() - time3;
                if (elapsed3 > 1765441376468L) {
                    TimingLogger.report(elapsed3, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader2 = RewardVideoAdLoader.this;
                long time4 = System.currentTimeMillis();
                String str4 = loader2.adSlotId;
                long elapsed4 = System.currentTimeMillis() - time4;
                if (elapsed4 > 1765441376468L) {
                    TimingLogger.report(elapsed4, "", System.out);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441376467L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADClose() {
                long startTime = System.currentTimeMillis();
                AdLoader loader = RewardVideoAdLoader.this;
                long time2 = System.currentTimeMillis();
                String str = loader.adUnitId;
                long elapsed2 = System.currentTimeMillis() - time2;
                if (elapsed2 > 1765441376468L) {
                    TimingLogger.report(elapsed2, "", System.out);
                }
                RewardVideoAdLoader.this.toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = RewardVideoAdLoader.this;
                long time3 = System.currentTimeMillis();
                AdCallback5 callback = loader1.activity;
                long elapsed3 = System.currentTimeMillis() - time3;
                if (elapsed3 > 1765441376468L) {
                    TimingLogger.report(elapsed3, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader2 = RewardVideoAdLoader.this;
                    long time4 = System.currentTimeMillis();
                    AdCallback5 callback2 = loader2.activity;
                    long elapsed4 = System.currentTimeMillis() - time4;
                    if (elapsed4 > 1765441376468L) {
                        TimingLogger.report(elapsed4, "", System.out);
                    }
                    callback2.onInitDone();
                    AdLoader loader3 = RewardVideoAdLoader.this;
                    long time5 = System.currentTimeMillis();
                    AdPositionConfig tracker = loader3.adPrice;
                    long elapsed5 = System.currentTimeMillis() - time5;
                    if (elapsed5 > 1765441376468L) {
                        TimingLogger.report(elapsed5, "", System.out);
                    }
                    tracker.setPinned(AdManager4.getInstance().isPinned());
                    AdLoader loader4 = RewardVideoAdLoader.this;
                    long time6 = System.currentTimeMillis();
                    AdCallback5 callback3 = loader4.activity;
                    long elapsed6 = System.currentTimeMillis() - time6;
                    if (elapsed6 > 1765441376468L) {
                        TimingLogger.report(elapsed6, "", System.out);
                    }
                    callback3.onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441376467L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onADLoad() {
                long startTime = System.currentTimeMillis();
                AdLoader loader = RewardVideoAdLoader.this;
                long time2 = System.currentTimeMillis();
                String str = loader.adUnitId;
                long elapsed2 = System.currentTimeMillis() - time2;
                if (elapsed2 > 1765441376468L) {
                    TimingLogger.report(elapsed2, "", System.out);
                }
                RewardVideoAdLoader.this.toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = RewardVideoAdLoader.this;
                long time3 = System.currentTimeMillis();
                String str3 = loader1.placementId;
                long elapsed3 = System.currentTimeMillis() - time3;
                if (elapsed3 > 1765441376468L) {
                    TimingLogger.report(elapsed3, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader2 = RewardVideoAdLoader.this;
                long time4 = System.currentTimeMillis();
                String str4 = loader2.adSlotId;
                long elapsed4 = System.currentTimeMillis() - time4;
                if (elapsed4 > 1765441376468L) {
                    TimingLogger.report(elapsed4, "", System.out);
                }
                // A repeated load callback returns here, so the price is not reapplied and
                // onAdLoaded is not called a second time.
                if (RewardVideoAdLoader.isLoaded(RewardVideoAdLoader.this)) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1765441376467L) {
                        TimingLogger.report(elapsed, "", System.out);
                    }
                    return;
                }
                RewardVideoAdLoader self = RewardVideoAdLoader.this;
                long time5 = System.currentTimeMillis();
                // Marks the loader as loaded before the SDK data is read, so any onError that
                // arrives afterwards takes the after-load branch.
                self.loaded2 = true;
                long elapsed5 = System.currentTimeMillis() - time5;
                if (elapsed5 > 1765441376468L) {
                    TimingLogger.report(elapsed5, "", System.out);
                }
                RewardVideoAdLoader self1 = RewardVideoAdLoader.this;
                // The ECPM and its level are read from the object stored in onStart and passed
                // together to setPriceValue.
                self1.setPriceValue(RewardVideoAdLoader.getRewardVideoAD(self1).getECPM(), RewardVideoAdLoader.getRewardVideoAD(RewardVideoAdLoader.this).getECPMLevel());
                RewardVideoAdLoader self2 = RewardVideoAdLoader.this;
                // The SDK's extra-info map is handed to applyExtras.
                self2.applyExtras(RewardVideoAdLoader.getRewardVideoAD(self2).getExtraInfo());
                AdLoader loader3 = RewardVideoAdLoader.this;
                long time6 = System.currentTimeMillis();
                // The inherited destroyed flag is set here, before the callback is notified of the
                // load.
                loader3.destroyed = true;
                long elapsed6 = System.currentTimeMillis() - time6;
                if (elapsed6 > 1765441376468L) {
                    TimingLogger.report(elapsed6, "", System.out);
                }
                AdLoader loader4 = RewardVideoAdLoader.this;
                long time7 = System.currentTimeMillis();
                AdCallback5 callback = loader4.activity;
                long elapsed7 = System.currentTimeMillis() - time7;
                if (elapsed7 > 1765441376468L) {
                    TimingLogger.report(elapsed7, "", System.out);
                }
                if (callback != null) {
                    AdLoader loader5 = RewardVideoAdLoader.this;
                    long time8 = System.currentTimeMillis();
                    AdCallback5 callback2 = loader5.activity;
                    long elapsed8 = System.currentTimeMillis() - time8;
                    if (elapsed8 > 1765441376468L) {
                        TimingLogger.report(elapsed8, "", System.out);
                    }
                    // Reached only on the first load callback and only when a callback object is
                    // attached.
                    callback2.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441376467L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
            }

            @Override // com.qq.e.ads.rewardvideo.RewardVideoADListener
            public void onError(AdError adError) {
                long startTime = System.currentTimeMillis();
                // The 500 and empty-string defaults only protect these reads. notifyError below
                // runs only when adError is non-null, so it always receives the SDK's own code and
                // message.
                int errorCode = adError != null ? adError.getErrorCode() : 500;
                String errorMsg = adError != null ? adError.getErrorMsg() : "";
                AdLoader loader = RewardVideoAdLoader.this;
                long time2 = System.currentTimeMillis();
                String str = loader.adUnitId;
                long elapsed2 = System.currentTimeMillis() - time2;
                if (elapsed2 > 1765441376468L) {
                    TimingLogger.report(elapsed2, "", System.out);
                }
                RewardVideoAdLoader.this.toString();
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader1 = RewardVideoAdLoader.this;
                long time3 = System.currentTimeMillis();
                String str3 = loader1.placementId;
                long elapsed3 = System.currentTimeMillis() - time3;
                if (elapsed3 > 1765441376468L) {
                    TimingLogger.report(elapsed3, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                AdLoader loader2 = RewardVideoAdLoader.this;
                long time4 = System.currentTimeMillis();
                String str4 = loader2.adSlotId;
                long elapsed4 = System.currentTimeMillis() - time4;
                if (elapsed4 > 1765441376468L) {
                    TimingLogger.report(elapsed4, "", System.out);
                }
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                if (adError != null) {
                    adError.getErrorMsg();
                }
                // A null error leaves the loader unchanged and notifies nothing.
                if (adError != null) {
                    // After a successful load: queries AdManager4 with this loader's id, passes
                    // the joined message to requestAd, then reports the code and message through
                    // notifyError.
                    if (RewardVideoAdLoader.isLoaded(RewardVideoAdLoader.this)) {
                        AdManager4.getInstance().checkRequest(RewardVideoAdLoader.getRequestId(RewardVideoAdLoader.this));
                        AdLoader loader3 = RewardVideoAdLoader.this;
                        // Joins the code, a decoded separator and the message; for code 4 and
                        // message "m" the result is "4", then the separator, then "m".
                        String message = adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                        long time5 = System.currentTimeMillis();
                        loader3.requestAd(message);
                        long elapsed5 = System.currentTimeMillis() - time5;
                        if (elapsed5 > 1765441376468L) {
                            TimingLogger.report(elapsed5, "", System.out);
                        }
                        RewardVideoAdLoader.this.notifyError(errorCode, errorMsg);
                    } else {
                        // Before any load: sends a bid request with an empty string, 0 and 3, then
                        // passes the joined message to loadAd, and finally calls finishLoad.
                        // finishLoad comes last and is not reached in the after-load branch.
                        RewardVideoAdLoader.this.sendBidRequest("", 0, 3);
                        AdLoader loader3 = RewardVideoAdLoader.this;
                        String message = adError.getErrorCode() + StringDecoder2.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg();
                        long time5 = System.currentTimeMillis();
                        loader3.loadAd(message);
                        long elapsed5 = System.currentTimeMillis() - time5;
                        if (elapsed5 > 1765441376468L) {
                            TimingLogger.report(elapsed5, "", System.out);
                        }
                        AdLoader loader4 = RewardVideoAdLoader.this;
                        long time6 = System.currentTimeMillis();
                        loader4.finishLoad();
                        long elapsed6 = System.currentTimeMillis() - time6;
                        if (elapsed6 > 1765441376468L) {
                            TimingLogger.report(elapsed6, "", System.out);
                        }
                    }
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1765441376467L) {
                    TimingLogger.report(elapsed, "", System.out);
                }
            }
        };
        // Gathers the inherited application, slot id, key and limit that decide which SDK
        // constructor is used.
        Application application = this.application;
        String str = this.adSlotId;
        String str2 = this.adKey;
        long time2 = System.currentTimeMillis();
        int i = this.limit;
        // 0 leaves the volume flag unset, 1 turns it off, anything else turns it on
        Boolean value = i != 0 ? i != 1 : null;
        // Picks one of four constructors. With adKey "k" and limit 1 the value is false, giving
        // the five-argument form with false. With an empty key and limit 0 the three-argument form
        // is used. With an empty key and limit 2 the four-argument form with true is used. A
        // non-empty key with limit 0 passes true.
        RewardVideoAD rewardVideoAD = !TextUtils.isEmpty(str2) ? value == null ? new RewardVideoAD(application, str, listener, true, str2) : new RewardVideoAD(application, str, listener, value.booleanValue(), str2) : value == null ? new RewardVideoAD(application, str, listener) : new RewardVideoAD(application, str, listener, value.booleanValue());
        // Attaches server-side verification data before loading: the user id comes from
        // getUserAgent and the custom data from buildRequestBody(false).
        rewardVideoAD.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder().setUserId(getUserAgent()).setCustomData(buildRequestBody(false)).build());
        long elapsed2 = System.currentTimeMillis() - time2;
        if (elapsed2 > 1765441376459L) {
            TimingLogger.report(elapsed2, "", System.out);
        }
        // Stored before loadAD so that callbacks reading it through getRewardVideoAD, such as
        // onADLoad, find it set.
        this.rewardVideoAD = rewardVideoAD;
        // Starts the request; the outcome arrives through the listener's onADLoad or onError.
        rewardVideoAD.loadAD();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376467L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    @Override
    public void bindActivity2(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Later calls return here once a show has been issued. A call made before onStart sets
        // nothing, so a later call can still show the ad.
        if (this.showRequested) {
            long elapsed = TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, startTime);
            if (elapsed > 1765441376468L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return;
        }
        if (this.rewardVideoAD != null) {
            // An ad the SDK reports as already shown is not shown again, and showRequested stays
            // unchanged in that case.
            if (!this.rewardVideoAD.hasShown()) {
                this.showRequested = true;
                // Registration happens before showAD so that onADShow's checkRequest can find this
                // id.
                AdManager4.getInstance().register(this.requestId, this.reportList);
                this.rewardVideoAD.showAD();
            } else {
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376468L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    @Override
    public void handleBid(String str, int i) {
        long startTime = System.currentTimeMillis();
        if (this.rewardVideoAD != null) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // The config is prepared before the loss notice is sent.
            getConfig().prepare();
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // Passes i, a constant 1 and str to the SDK's loss notification, in that order.
            this.rewardVideoAD.sendLossNotification(i, 1, str);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376467L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    @Override
    public void applyRoute() {
        long startTime = System.currentTimeMillis();
        if (this.rewardVideoAD != null) {
            this.rewardVideoAD.sendWinNotification(this.loadValue);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441376467L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }
}
